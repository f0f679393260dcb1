/*
 * AppDocumentFile backed by a plain java.io.File. Each operation maps directly onto File calls,
 * and child files are wrapped in new LocalDocumentFile instances; renameTo is the only method that
 * replaces the wrapped file.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public final class LocalDocumentFile extends AppDocumentFile {
    public File file;

    public LocalDocumentFile(File file) {
        this.file = file;
    }

    @Override
    public final AppDocumentFile createDirectory(String str) {
        File file = new File(this.file, str);
        // An existing directory with that name is reused; if a regular file holds the name, mkdir
        // fails and null is returned.
        if (file.isDirectory() || file.mkdir()) {
            return new LocalDocumentFile(file);
        }
        return null;
    }

    @Override
    public final AppDocumentFile createFile(String str) {
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getExtensionFromMimeType("*/*");
        if (mimeTypeFromExtension != null) {
            str = StringConcat.concat(str, ".", mimeTypeFromExtension);
        }
        File file = new File(this.file, str);
        try {
            // createNewFile returns false when the name is taken, so an existing file yields null
            // rather than a wrapper.
            if (file.createNewFile()) {
                return new LocalDocumentFile(file);
            }
            return null;
        } catch (IOException e) {
            Log.w("DocumentFile", "Failed to createFile: " + e);
            return null;
        }
    }

    @Override
    public final boolean delete() {
        // Contents are removed first because File.delete fails on a non-empty directory; the
        // returned result reflects only the final delete.
        deleteRecursively(file);
        return file.delete();
    }

    /**
     * Deletes everything inside file but not file itself, continuing after failures and returning
     * false if any child could not be deleted. listFiles returns null for a non-directory, which
     * yields true.
     */
    public static boolean deleteRecursively(File file) {
        boolean z = true;
        File[] listFiles = file.listFiles();
        if (listFiles != null) {
            for (File file2 : listFiles) {
                if (file2.isDirectory()) {
                    z &= deleteRecursively(file2);
                }
                if (!file2.delete()) {
                    Log.w("DocumentFile", "Failed to delete " + file2);
                    z = false;
                }
            }
        }
        return z;
    }

    @Override
    public final boolean exists() {
        return file.exists();
    }

    @Override
    public final String getName() {
        return file.getName();
    }

    @Override
    public final Uri getUri() {
        return Uri.fromFile(file);
    }

    @Override
    public final long length() {
        return file.length();
    }

    @Override
    public final AppDocumentFile[] listFiles() {
        ArrayList arrayList = new ArrayList();
        File[] listFiles = file.listFiles();
        // A null listing becomes an empty array.
        if (listFiles != null) {
            for (File file : listFiles) {
                arrayList.add(new LocalDocumentFile(file));
            }
        }
        return (AppDocumentFile[]) arrayList.toArray(new AppDocumentFile[0]);
    }

    @Override
    public final boolean renameTo(String str) {
        File file = new File(this.file.getParentFile(), str);
        // The new name is resolved in the same parent directory, and the wrapped file changes only
        // on success, so a failed rename leaves the old path in place.
        if (!this.file.renameTo(file)) {
            return false;
        }
        this.file = file;
        return true;
    }
}
