/*
 * An abstract file or directory that the download code writes through, so plain files, MediaStore
 * or document uris, and documents under a granted tree all share one set of operations. Every
 * method is abstract, so each subclass decides how naming, sizing, listing, creating and renaming
 * work for its kind of storage.
 */
package unnamed;

import android.net.Uri;

/**
 * Where a download is written: a file or a document of the storage framework (the app's view of
 * AndroidX's DocumentFile). DocumentTarget carries a DocumentFile; RawFileTarget is a plain file,
 * TreeDocumentTarget a document under a granted tree, UriFileTarget one MediaStore or document uri.
 */
public abstract class FileTarget {
    public abstract String getName();

    public abstract Uri getUri();

    /** The size in bytes; 0 when the target does not exist. */
    public abstract long length();

    /** The children of a directory target; empty for a file. */
    public abstract FileTarget[] listFiles();

    /** A new directory in this directory; null when it cannot be made. */
    public abstract FileTarget createDirectory(String name);

    /** A new file in this directory (binary content); null when it cannot be made. */
    public abstract FileTarget createFile(String name);

    /** Renames the target in its directory; false when that fails. */
    public abstract boolean renameTo(String name);
}
