/*
 * Imitates the device media store for Robolectric tests: install registers an instance under
 * authority "media", add and insert append rows to the shared rows list, and query, update and
 * openFile find a row by id. A row's id is its 1-based place in that list, so ids and rows line up
 * only while the list is just appended to. Queries filter and sort the rows in memory and copy the
 * asked-for columns into a MatrixCursor.
 */
package com.bramerel.collagemaker.photoeditorpro.testing;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore.Images.Media;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.robolectric.Robolectric;

/**
 * The host's part in tests: the device's media store (authority "media"), which Robolectric lacks.
 * It keeps the rows a test added or the app inserted, answers queries of them ("COLUMN=?"
 * selections, "COLUMN asc" orders, one row by id) and serves each row's file: its "_data" path,
 * or else a file of its own in the cache folder.
 */
public class MediaProvider extends ContentProvider {
    /**
     * Rows from add and insert alike have id equal to their index plus one; query, update and
     * openFile rely on that.
     */
    public final List<ContentValues> rows = Collections.synchronizedList(new ArrayList<>());

    public static MediaProvider install() {
        return Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Adds a picture row for the file; its folder is the bucket. */
    public MediaProvider add(File file, long size) {
        ContentValues row = new ContentValues();
        // The id is the row's coming position plus one, e.g. the third row added gets 3, which
        // rows.get(id - 1) later finds.
        row.put(Media._ID, rows.size() + 1);
        row.put(Media.DATA, file.getAbsolutePath());
        row.put(Media.TITLE, file.getName());
        // The bucket id is the parent path's String hash, so files in one folder share a bucket.
        row.put(Media.BUCKET_ID, file.getParent().hashCode());
        row.put(Media.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
        row.put(Media.DATE_TAKEN, 0L);
        row.put(Media.SIZE, size);
        rows.add(row);
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        List<ContentValues> found = new ArrayList<>();
        String id = uri.getLastPathSegment();
        // A numeric last segment, e.g. 7, picks row 7 alone and ignores selection; an id past the
        // end throws IndexOutOfBoundsException.
        if (id.matches("\\d+")) {
            found.add(rows.get(Integer.parseInt(id) - 1));
        } else {
            for (ContentValues row : rows) {
                // Only one "COLUMN=?" clause is understood: "bucket_id=?" compares column
                // bucket_id, as a string, with args[0]; rows lacking the column never match.
                if (selection == null || args[0].equals(row.getAsString(selection.replace("=?", "").trim()))) {
                    found.add(row);
                }
            }
        }
        if (order != null) {
            // Only the column name is used, so any direction word is ignored; values compare as
            // strings, so "10" sorts before "9", and a row lacking the column throws
            // NullPointerException.
            final String column = order.split(" ")[0];
            found.sort(new Comparator<ContentValues>() {
                @Override
                public int compare(ContentValues x, ContentValues y) {
                    return x.getAsString(column).compareTo(y.getAsString(column));
                }
            });
        }
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : found) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < values.length; i++) {
                // A column the row lacks comes out as null.
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        rows.add(new ContentValues(values));
        // The new list size is the row's id, the same 1-based id query and openFile expect.
        return ContentUris.withAppendedId(uri, rows.size());
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = ContentUris.parseId(uri);
        String data = rows.get((int) id - 1).getAsString(Media.DATA);
        // A row with no _data path gets cache/media<id>, so writing through openFile and reading
        // back reach the same file.
        File file = data != null ? new File(data) : new File(getContext().getCacheDir(), "media" + id);
        file.getParentFile().mkdirs();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // Merges values into the row; selection is ignored and 1 is always reported.
        rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
        return 1;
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }
}
