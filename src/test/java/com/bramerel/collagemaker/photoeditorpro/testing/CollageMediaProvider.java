package com.bramerel.collagemaker.photoeditorpro.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The host's part under Robolectric: a media provider (authority "media") whose image query answers
 * the rows a test added, each for a small picture file the test wrote.
 */
public class CollageMediaProvider extends ContentProvider {

    public final ArrayList<ContentValues> rows = new ArrayList<>();

    /** Writes a 64x64 picture of the colour to dir/name.png and adds its row to the bucket; returns its path. */
    public String addPhoto(File dir, long bucketId, String bucket, String name, int color) throws IOException {
        File file = new File(dir, name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ContentValues row = new ContentValues();
        row.put("_id", rows.size() + 1);
        row.put("_data", file.getPath());
        row.put("bucket_id", bucketId);
        row.put("bucket_display_name", bucket);
        row.put("datetaken", 0L);
        rows.add(row);
        return file.getPath();
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
