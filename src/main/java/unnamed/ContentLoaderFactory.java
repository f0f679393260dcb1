/*
 * Picks one Glide UriLoader factory from the kind at construction and forwards build and teardown
 * to it, so one factory class can be registered for several data types.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

/** Glide's UriLoader factories by kind: 0 AssetFileDescriptor, 1 ParcelFileDescriptor, 2 InputStream. */
public final class ContentLoaderFactory implements ModelLoaderFactory {
    private final ModelLoaderFactory delegate;

    public ContentLoaderFactory(ContentResolver contentResolver, int kind) {
        switch (kind) {
            case 0: this.delegate = new UriLoader.AssetFileDescriptorFactory(contentResolver); break;
            case 1: this.delegate = new UriLoader.FileDescriptorFactory(contentResolver); break;
            // Kind 2, and every value other than 0 and 1, lands here and gives an InputStream
            // loader.
            default: this.delegate = new UriLoader.StreamFactory(contentResolver); break;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return this.delegate.build(multiFactory);
    }

    @Override
    public void teardown() {
        this.delegate.teardown();
    }
}
