package com.bramerel.collagemaker.photoeditorpro.testing;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;

import org.robolectric.Robolectric;

/**
 * The host's part in tests: the device's media provider (authority "media") serving the picture rows
 * a test added. It answers "COLUMN=?" selections and "COLUMN asc" orders.
 */
public class GalleryMediaProvider extends ContentProvider {
    final ArrayList<ContentValues> rows = new ArrayList<>();

    public static GalleryMediaProvider install() {
        return Robolectric.setupContentProvider(GalleryMediaProvider.class, "media");
    }

    /** Adds a row for the file; its folder is the bucket. */
    public GalleryMediaProvider add(File file, long size) {
        ContentValues row = new ContentValues();
        row.put(Media._ID, rows.size() + 1);
        row.put(Media.DATA, file.getAbsolutePath());
        row.put(Media.TITLE, file.getName());
        row.put(Media.BUCKET_ID, file.getParent());
        row.put(Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        row.put(Media.SIZE, size);
        row.put(Media.MIME_TYPE, "image/png");
        rows.add(row);
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        ArrayList<ContentValues> found = new ArrayList<>();
        for (ContentValues row : rows) {
            if (selection == null || args[0].equals(row.getAsString(selection.replace("=?", "").trim()))) {
                found.add(row);
            }
        }
        if (order != null) {
            found.sort(Comparator.comparing(row -> row.getAsString(order.split(" ")[0])));
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < values.length; i++) {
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
        return "image/png";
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
