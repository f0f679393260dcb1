/*
 * Glide model loader factory over app assets, picked once at construction: kind 0 gives a
 * file-descriptor loader, any other kind a stream loader.
 */
package unnamed;

import android.content.res.AssetManager;

import com.bumptech.glide.load.model.AssetUriLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/** Glide's AssetUriLoader factories by kind: 0 AssetFileDescriptor (file descriptor), 1 InputStream. */
public final class AssetLoaderFactory implements ModelLoaderFactory {
    /**
     * Every call is forwarded to this delegate.
     */
    private final ModelLoaderFactory delegate;

    public AssetLoaderFactory(AssetManager assets, int kind) {
        if (kind == 0) {
            this.delegate = new AssetUriLoader.FileDescriptorFactory(assets);
        } else {
            this.delegate = new AssetUriLoader.StreamFactory(assets);
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return this.delegate.build(multiFactory);
    }

    @Override
    public void teardown() {
        // The delegate's own teardown runs when Glide unregisters the factory.
        this.delegate.teardown();
    }
}
