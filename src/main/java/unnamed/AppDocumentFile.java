/*
 * Abstract node of a document tree with the create, delete, list, rename and size operations a
 * subclass supplies. The create methods and listFiles hand back nodes of the same type, so callers
 * can walk and build a tree without knowing which subclass they hold.
 */
package unnamed;

import android.net.Uri;

/**
 * AndroidX's DocumentFile (androidx.documentfile.provider.DocumentFile, whose
 * constructor is package-private, so a file outside its package cannot extend it): a file or folder
 * of a document tree.
 */
public abstract class AppDocumentFile {
    public abstract AppDocumentFile createDirectory(String displayName);

    public abstract AppDocumentFile createFile(String displayName);

    public abstract boolean delete();

    public abstract boolean exists();

    public abstract String getName();

    public abstract Uri getUri();

    public abstract long length();

    public abstract AppDocumentFile[] listFiles();

    public abstract boolean renameTo(String displayName);
}
