package app.gallery;

import java.util.Comparator;

import app.gallery.model.Album;

public class AlbumDateComparator implements Comparator {
    public AlbumDateComparator(AlbumLoadTask albumLoadTask) {
    }

    // Descending order; the caller reverses the sorted list afterwards
    @Override
    public int compare(Object first, Object second) {
        // Compares album names, not dates, with the arguments swapped; the reverse that follows
        // gives ascending names.
        return ((Album) second).name.compareTo(((Album) first).name);
    }
}
