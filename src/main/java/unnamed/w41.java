package unnamed;

import android.net.Uri;

/**
 * AndroidX's DocumentFile (androidx.documentfile.provider.DocumentFile, whose
 * constructor is package-private, so a file outside its package cannot extend it): a file or folder
 * of a document tree. Its short names: a createDirectory, b createFile, c delete, d exists,
 * e getName, f getUri, g length, h listFiles, i renameTo.
 */
public abstract class w41 {
    public abstract w41 a(String displayName);

    public abstract w41 b(String displayName);

    public abstract boolean c();

    public abstract boolean d();

    public abstract String e();

    public abstract Uri f();

    public abstract long g();

    public abstract w41[] h();

    public abstract boolean i(String displayName);
}
