/*
 * Backs a content provider with an in-memory SQLite table shaped like MediaStore's files, whose
 * _data column points at real files under a test folder. install builds the provider, which runs
 * onCreate and attachInfo, and then sets the folder; addPhoto comes after and writes the file and
 * its row. query, getType, openFile, fileOf and exists all read through query, which treats a
 * numeric last path segment as a row id. Deletion takes two steps: call records in deleteRequested
 * the addresses the app asks to delete, and grantDeleteRequest later deletes each file and row.
 */
package com.velveza.aifoto.plus;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

/**
 * The phone's media for a test: a content provider at an authority ("media" is the phone's
 * MediaStore; another authority is another app's files) over a small table with MediaStore's
 * columns, whose rows are real files in a folder. Queries take the caller's SQL selection as
 * MediaStore does; an address ending in a row id reads that row; openFile gives the file.
 */
public final class PhoneMediaStore extends ContentProvider {
    /**
     * In-memory, so it lives only as long as this provider object.
     */
    private SQLiteDatabase db;
    private File folder;

    /** Registers the store under the authority, its files kept in folder. */
    public static PhoneMediaStore install(String authority, File folder) {
        // create(authority) attaches the provider, so attachInfo has already set authority before
        // addPhoto builds addresses from it.
        PhoneMediaStore store = Robolectric.buildContentProvider(PhoneMediaStore.class).create(authority).get();
        store.folder = folder;
        return store;
    }

    @Override
    public boolean onCreate() {
        // A null path gives an in-memory database, so each provider starts with an empty table.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _display_name TEXT, _size INTEGER, "
                + "date_modified INTEGER, date_added INTEGER, media_type INTEGER, relative_path TEXT, volume_name TEXT, "
                + "mime_type TEXT, bucket_id TEXT, bucket_display_name TEXT, _data TEXT)");
        return true;
    }

    /** Adds a photo file (JPEG bytes; a video for a name ending in .mp4) in relativePath ("Pictures/Trips/") added at dateAdded (seconds); its address. */
    public Uri addPhoto(String relativePath, String name, byte[] content, long dateAdded) throws Exception {
        File dir = new File(folder, relativePath);
        // The result of mkdirs is ignored; a folder that cannot be made shows up as an exception
        // from Files.write.
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), content);
        ContentValues values = new ContentValues();
        values.put("_display_name", name);
        values.put("_size", content.length);
        values.put("date_modified", dateAdded);
        values.put("date_added", dateAdded);
        // 3 and 1 are MediaStore's MEDIA_TYPE_VIDEO and MEDIA_TYPE_IMAGE; only a case-sensitive
        // ".mp4" suffix decides which one applies.
        values.put("media_type", name.endsWith(".mp4") ? 3 : 1);
        values.put("relative_path", relativePath);
        values.put("volume_name", "external_primary");
        values.put("mime_type", name.endsWith(".mp4") ? "video/mp4" : "image/jpeg");
        // Derived from the path's String.hashCode, so photos added under the same relativePath
        // share a bucket.
        values.put("bucket_id", String.valueOf(relativePath.hashCode()));
        // File.getName drops the trailing slash, so "Pictures/Trips/" gives the bucket name
        // "Trips".
        values.put("bucket_display_name", new File(relativePath).getName());
        values.put("_data", file.getAbsolutePath());
        long id = db.insert("files", null, values);
        return Uri.parse("content://" + getAuthority() + "/external_primary/file/" + id);
    }

    /** The photo's file on the phone. */
    public File fileOf(Uri uri) {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            // An address without a numeric id queries all rows, so the first row's file is
            // returned; with no rows the result is null.
            return c.moveToFirst() ? new File(c.getString(0)) : null;
        }
    }

    private static String rowId(Uri uri) {
        String last = uri.getLastPathSegment();
        // Only all-digit segments count: "12" is an id, while "file" or "-1" gives null.
        return last != null && last.matches("\\d+") ? last : null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String id = rowId(uri);
        if (id != null) {
            // An id address ignores the caller's selection, arguments and sort order.
            return db.query("files", projection, "_id=?", new String[]{id}, null, null, null);
        }
        // MediaStore puts the caller's selection in parentheses (callers close and reopen them)
        return db.query("files", projection, selection == null ? null : "(" + selection + ")", selectionArgs, null, null, sortOrder);
    }

    @Override
    public String getType(Uri uri) {
        try (Cursor c = query(uri, new String[]{"mime_type"}, null, null, null)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        File file = fileOf(uri);
        // A row whose file is no longer on disk also fails here.
        if (file == null || !file.exists()) throw new FileNotFoundException(uri.toString());
        // The file is opened read-only whatever mode the caller asks for.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String id = rowId(uri);
        // The file is looked up before the row is deleted, because fileOf reads _data from that
        // row.
        File file = fileOf(uri);
        if (file != null) file.delete();
        return id == null ? 0 : db.delete("files", "_id=?", new String[]{id});
    }

    /** The addresses the app asked the system to delete (MediaStore.createDeleteRequest), waiting for the user's answer. */
    public final java.util.List<Uri> deleteRequested = new java.util.ArrayList<>();

    /** MediaStore's delete request: the addresses are kept and the system's confirmation is answered with a pending intent. */
    @Override
    public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
        // Any other method goes to ContentProvider's default call.
        if ("create_delete_request".equals(method)) {
            android.content.ClipData clip = extras.getParcelable("clip_data");
            // Every item's address is appended, duplicates included; extras must hold "clip_data",
            // or this line throws.
            for (int i = 0; i < clip.getItemCount(); i++) deleteRequested.add(clip.getItemAt(i).getUri());
            android.os.Bundle answer = new android.os.Bundle();
            // The pending intent is only handed back; the user's answer comes when the test calls
            // grantDeleteRequest.
            answer.putParcelable("result", android.app.PendingIntent.getActivity(getContext(), 0,
                    new android.content.Intent("android.provider.action.DELETE_REQUEST"), android.app.PendingIntent.FLAG_IMMUTABLE));
            return answer;
        }
        return super.call(method, arg, extras);
    }

    /** The user agrees to the delete request: the system deletes the files asked for. */
    public void grantDeleteRequest() {
        // Goes through delete, so each file and its row are removed; the list is then emptied, so
        // a second grant does nothing.
        for (Uri uri : deleteRequested) delete(uri, null, null);
        deleteRequested.clear();
    }

    /** Whether the photo is still on the phone. */
    public boolean exists(Uri uri) {
        File file = fileOf(uri);
        return file != null && file.exists();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }

    private String getAuthority() {
        return authority;
    }

    private String authority;

    @Override
    public void attachInfo(android.content.Context context, android.content.pm.ProviderInfo info) {
        super.attachInfo(context, info);
        // With a null info, authority stays null, and addPhoto then builds addresses whose
        // authority reads "null".
        if (info != null) authority = info.authority;
    }
}
