/*
 * Chooses Glide's file loader factory once, from the opener's declared type, and then forwards
 * build and teardown to that factory.
 */
package unnamed;

import com.bumptech.glide.load.model.FileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

/**
 * Glide's FileLoader factory for the data its opener opens (getType): an input stream
 * (FileLoader.StreamFactory) or a file descriptor (FileLoader.FileDescriptorFactory).
 */
public final class FileLoaderFactory implements ModelLoaderFactory {
    public final FileOpener opener;
    public final ModelLoaderFactory delegate;

    public FileLoaderFactory(FileOpener opener) {
        this.opener = opener;
        // Only exactly InputStream.class picks the stream factory; any other type, including an
        // InputStream subclass, gets the file-descriptor factory.
        this.delegate = opener.getType() == InputStream.class ? new FileLoader.StreamFactory() : new FileLoader.FileDescriptorFactory();
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return delegate.build(multiFactory);
    }

    @Override
    public void teardown() {
        delegate.teardown();
    }
}
