/*
 * Only holds the AlbumLoadTask that created it; it has no methods.
 */
package app.gallery;

public class AlbumSelectListener {

    public final AlbumLoadTask loadTask;

    public AlbumSelectListener(AlbumLoadTask loadTask) {
        this.loadTask = loadTask;
    }

}
