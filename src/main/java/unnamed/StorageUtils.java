/*
 * Static checks on plain file paths: whether a file exists, whether a folder or its parent is
 * writable, and a file name not yet taken in a folder.
 */
package unnamed;

import android.content.Context;

import java.io.File;

/**
 * File checks of the downloads to the phone.
 */
public final class StorageUtils {
    private StorageUtils() {
    }

    /** Whether a file is at the path. */
    public static boolean exists(Context context, String path) {
        // The context is not used; a null path counts as missing.
        return path != null && new File(path).exists();
    }

    /** Whether the app can write into the folder with plain file access. */
    public static boolean isDirectlyAccessible(String path) {
        if (path == null) {
            return false;
        }
        File folder = new File(path);
        // A path that is not a directory, such as a folder not yet made, counts as writable when
        // its parent is.
        return folder.isDirectory() ? folder.canWrite() : folder.getParentFile() != null && folder.getParentFile().canWrite();
    }

    /**
     * A name for the downloaded file that no file in the folder has yet: the name itself, else
     * "name(1).ext", "name(2).ext" and so on.
     */
    public static String resolveFileName(String fileName, String folderPath) {
        if (folderPath == null || !new File(folderPath, fileName).exists()) {
            return fileName;
        }
        int dot = fileName.lastIndexOf('.');
        // Requiring dot > 0 keeps a leading dot in the name, so ".nomedia" becomes ".nomedia(1)"
        // while "photo.jpg" becomes "photo(1).jpg".
        String base = dot > 0 ? fileName.substring(0, dot) : fileName;
        String extension = dot > 0 ? fileName.substring(dot) : "";
        // Counts up from 1 until a name is free. Only the last dot splits the name, so "a.tar.gz"
        // gives "a.tar(1).gz".
        for (int i = 1; ; i++) {
            String candidate = base + "(" + i + ")" + extension;
            if (!new File(folderPath, candidate).exists()) {
                return candidate;
            }
        }
    }
}
