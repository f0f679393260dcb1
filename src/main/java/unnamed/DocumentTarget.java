/*
 * Adapts a DocumentFile to the FileTarget operations, passing each call straight to the document
 * and wrapping any document it returns in a new target.
 */
package unnamed;

import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

/** A download target backed by an AndroidX DocumentFile. */
public class DocumentTarget extends FileTarget {
    /** The MIME type new files are made with: the downloaded bytes are kept as they are. */
    public static final String BINARY_TYPE = "application/octet-stream";

    public DocumentFile document;

    public DocumentTarget(DocumentFile document) {
        this.document = document;
    }

    /** A target whose document is set later (UriFileTarget). */
    protected DocumentTarget() {
    }

    /** The document this target stands for. */
    protected DocumentFile document() {
        // Every member reads the document through this method, not the field, so a subclass can
        // supply it another way.
        return this.document;
    }

    private static FileTarget wrap(DocumentFile document) {
        // A null document, as from a failed create, stays null instead of becoming a target around
        // nothing.
        return document == null ? null : new DocumentTarget(document);
    }

    @Override
    public String getName() {
        return document().getName();
    }

    @Override
    public Uri getUri() {
        return document().getUri();
    }

    @Override
    public long length() {
        return document().length();
    }

    @Override
    public FileTarget[] listFiles() {
        DocumentFile[] files = document().listFiles();
        // One target per child, in the order listFiles returned them.
        FileTarget[] targets = new FileTarget[files.length];
        for (int i = 0; i < files.length; i++) {
            targets[i] = new DocumentTarget(files[i]);
        }
        return targets;
    }

    @Override
    public FileTarget createDirectory(String name) {
        return wrap(document().createDirectory(name));
    }

    @Override
    public FileTarget createFile(String name) {
        // New files always get the binary type, whatever their name.
        return wrap(document().createFile(BINARY_TYPE, name));
    }

    @Override
    public boolean renameTo(String name) {
        return document().renameTo(name);
    }
}
