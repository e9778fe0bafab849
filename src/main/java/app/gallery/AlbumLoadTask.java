/*
 * Reads all external MediaStore images on a background thread and groups them by bucket id into
 * albums. Then, on the UI thread, it either fills the owning AlbumListFragment's list or shows its
 * empty message. Each album holds its id and name, the formatted date of the first image seen for
 * its bucket, and every image path in cursor order. Any query error is printed and yields an empty
 * list, which the fragment shows as empty.
 */
package app.gallery;

import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import c.g.a.a.f.gallery.AlbumListAdapter;
import app.gallery.model.Album;

public class AlbumLoadTask extends AsyncTask<Void, Void, ArrayList<Album>> {

    public final AlbumListFragment fragment;

    @Override
    public ArrayList<Album> doInBackground(Void... voids) {
        Cursor cursor = null;
        ArrayList<Album> albums = new ArrayList<>();
        // Images grouped into albums by bucket id
        HashMap<Long, Album> albumMap = new HashMap<>();
        String[] projection = {"_id", "_data", "bucket_id", "bucket_display_name", "datetaken"};
        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        try {
            // getActivity is called on the background thread; if it or the cursor is null, the
            // exception is caught and an empty list is returned.
            cursor = fragment.getActivity().getContentResolver().query(uri, projection, null, null, "bucket_display_name asc");
            Log.i("ListingImages", " query count=" + cursor.getCount());
            if (cursor.moveToFirst()) {
                do {
                    String bucketName = cursor.getString(cursor.getColumnIndex("bucket_display_name"));
                    long dateTaken = cursor.getLong(cursor.getColumnIndex("datetaken"));
                    String imagePath = cursor.getString(cursor.getColumnIndex("_data"));
                    long bucketId = cursor.getLong(cursor.getColumnIndex("bucket_id"));
                    Album album = albumMap.get(bucketId);
                    // The first image of a bucket creates the album. Its datetaken, in
                    // milliseconds since the epoch, becomes the album date, formatted in the
                    // device time zone.
                    if (album == null) {
                        Album newAlbum = new Album(bucketId, bucketName);
                        Date date = new Date(dateTaken);
                        newAlbum.dateTaken = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
                        newAlbum.images.add(imagePath);
                        albumMap.put(bucketId, newAlbum);
                    } else {
                        album.images.add(imagePath);
                    }
                } while (cursor.moveToNext());
            }
            // HashMap values come in no defined order; onPostExecute sorts them.
            albums.addAll(albumMap.values());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return albums;
    }

    @Override
    public void onPostExecute(ArrayList<Album> albums) {
        super.onPostExecute(albums);
        if (fragment.isAttached()){
            fragment.progressBar.setVisibility(View.GONE);
            if (albums!=null&&albums.size()>0){
                fragment.albumList.setVisibility(View.VISIBLE);
                fragment.emptyMessageLayout.setVisibility(View.GONE);
                // The comparator orders names descending and reverse flips that, so albums end up
                // ascending by name, for example Camera, Download, Screenshots. compareTo is
                // case-sensitive, so uppercase names sort before lowercase ones.
                Collections.sort(albums, new AlbumDateComparator(this));
                Collections.reverse(albums);
                fragment.albums = albums;
                fragment.albumAdapter = new AlbumListAdapter(fragment.getActivity(),
                        fragment.albums, new AlbumSelectListener(this));
                fragment.albumList.setAdapter(fragment.albumAdapter);
            }else {
                fragment.albumList.setVisibility(View.GONE);
                fragment.emptyMessageLayout.setVisibility(View.VISIBLE);
            }

        }

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Runs on the UI thread before doInBackground, so progressBar must already be assigned,
        // which onCreateView does before starting the task.
        fragment.progressBar.setVisibility(View.VISIBLE);
    }

    public AlbumLoadTask(AlbumListFragment fragment) {
        this.fragment = fragment;
    }
}
