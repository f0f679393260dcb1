/*
 * Selects a Glide loader factory once, in the constructor, from an integer kind, then hands every
 * build and teardown to it. The resource-id and android.resource factories come from static
 * methods, the MediaStore ones from constructors.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.model.DirectResourceLoader;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

/**
 * Glide's context-based loader factories under one name, chosen by kind: 0/1/2 resource id to
 * AssetFileDescriptor/Drawable/InputStream, 3 MediaStore Uri to File, 4/5 image/video thumbnails,
 * 6/7 android.resource Uri to AssetFileDescriptor/InputStream.
 */
public final class ContextLoaderFactory implements ModelLoaderFactory {
    private final ModelLoaderFactory delegate;

    public ContextLoaderFactory(Context context, int kind) {
        // Kind 7 and any value outside 0 to 6, including negatives, fall to the default branch and
        // get the android.resource stream factory.
        switch (kind) {
            case 0: this.delegate = DirectResourceLoader.assetFileDescriptorFactory(context); break;
            case 1: this.delegate = DirectResourceLoader.drawableFactory(context); break;
            case 2: this.delegate = DirectResourceLoader.inputStreamFactory(context); break;
            case 3: this.delegate = new MediaStoreFileLoader.Factory(context); break;
            case 4: this.delegate = new MediaStoreImageThumbLoader.Factory(context); break;
            case 5: this.delegate = new MediaStoreVideoThumbLoader.Factory(context); break;
            case 6: this.delegate = ResourceUriLoader.newAssetFileDescriptorFactory(context); break;
            default: this.delegate = ResourceUriLoader.newStreamFactory(context); break;
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return this.delegate.build(multiFactory);
    }

    @Override
    public void teardown() {
        // Teardown reaches only the delegate made at construction; the class holds nothing else.
        this.delegate.teardown();
    }
}
