/*
 * Chooses a Glide QMediaStoreUriLoader factory once, from the requested data class, and forwards
 * build and teardown to it.
 */
package unnamed;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.stream.QMediaStoreUriLoader;

/** Glide's QMediaStoreUriLoader factories, chosen by the data class (InputStream or ParcelFileDescriptor). */
public final class ContextDataLoaderFactory implements ModelLoaderFactory {
    private final ModelLoaderFactory delegate;

    public ContextDataLoaderFactory(Context context, Class dataClass) {
        // The class is compared by identity. Any class other than ParcelFileDescriptor, including
        // null, gets the InputStream factory.
        if (dataClass == ParcelFileDescriptor.class) {
            this.delegate = new QMediaStoreUriLoader.FileDescriptorFactory(context);
        } else {
            this.delegate = new QMediaStoreUriLoader.InputStreamFactory(context);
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
