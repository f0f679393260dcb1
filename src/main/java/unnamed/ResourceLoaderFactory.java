/*
 * Picks one of Glide's ResourceLoader factories once, in the constructor, and forwards build and
 * teardown to it, so the kind fixes what the built loader loads.
 */
package unnamed;

import android.content.res.Resources;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;

/** Glide's ResourceLoader factories by kind: 0 AssetFileDescriptor, 1 InputStream, 2 Uri. */
public final class ResourceLoaderFactory implements ModelLoaderFactory {
    private final ModelLoaderFactory delegate;

    public ResourceLoaderFactory(Resources resources, int kind) {
        // Any kind other than 0 and 1 falls to the Uri factory; e.g. kind 5 builds a Uri loader.
        switch (kind) {
            case 0: this.delegate = new ResourceLoader.AssetFileDescriptorFactory(resources); break;
            case 1: this.delegate = new ResourceLoader.StreamFactory(resources); break;
            default: this.delegate = new ResourceLoader.UriFactory(resources); break;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        // Each build asks the chosen factory, which gets the loaders it delegates to from
        // multiFactory.
        return this.delegate.build(multiFactory);
    }

    @Override
    public void teardown() {
        this.delegate.teardown();
    }
}
