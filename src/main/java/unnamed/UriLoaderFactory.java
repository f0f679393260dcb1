package unnamed;

import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.ByteBufferFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UnitModelLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;

/**
 * The model loader factories RegistryFactory appends, by type; each builds Glide's own loader
 * through Glide's public factory (the loaders themselves are Glide internals).
 */
public final class UriLoaderFactory implements ModelLoaderFactory {
    public static final UriLoaderFactory INSTANCE = new UriLoaderFactory(0);
    public final int type;

    public UriLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        switch (type) {
            case 0: {
                // The model is its own data.
                return UnitModelLoader.getInstance();
            }
            case 1: {
                // byte[] -> ByteBuffer
                return new ByteArrayLoader.ByteBufferFactory().build(multiFactory);
            }
            case 2: {
                // byte[] -> InputStream
                return new ByteArrayLoader.StreamFactory().build(multiFactory);
            }
            case 3: {
                // File -> ByteBuffer
                return new ByteBufferFileLoader.Factory().build(multiFactory);
            }
            case 4: {
                // String -> AssetFileDescriptor, through the Uri loaders
                return new StringLoader.AssetFileDescriptorFactory().build(multiFactory);
            }
            case 5: {
                // String -> ParcelFileDescriptor, through the Uri loaders
                return new StringLoader.FileDescriptorFactory().build(multiFactory);
            }
            case 6: {
                // String -> InputStream, through the Uri loaders
                return new StringLoader.StreamFactory().build(multiFactory);
            }
            case 7: {
                // URL -> InputStream, through the GlideUrl loader
                return new UrlLoader.StreamFactory().build(multiFactory);
            }
            default: {
                // http(s) Uri -> InputStream, through the GlideUrl loader
                return new UrlUriLoader.StreamFactory().build(multiFactory);
            }
        }
    }

    @Override
    public final void teardown() {
    }
}
