/*
 * Opens files as read-only ParcelFileDescriptors for a file loader and closes them afterwards.
 * getType tells the loader which data class it produces.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Opens a file as a read-only file descriptor (Glide's FileLoader file-descriptor opener). */
public final class DescriptorFileOpener implements FileOpener {
    @Override
    public Object openFile(File file) throws FileNotFoundException {
        // open throws FileNotFoundException when the file cannot be opened, and the exception
        // passes straight to the caller.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * data must be a descriptor that openFile returned; any other type fails the cast.
     */
    @Override
    public void close(Object data) throws IOException {
        ((ParcelFileDescriptor) data).close();
    }

    @Override
    public Class getType() {
        return ParcelFileDescriptor.class;
    }
}
