package unnamed;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;
import com.bumptech.glide.load.model.GlideUrl;

public final class UriLoaderFactory implements LoaderFactory {
    public static final UriLoaderFactory INSTANCE = new UriLoaderFactory(0);
    public final int type;

    public UriLoaderFactory(int type) {
        this.type = type;
    }

    @Override
    public final DataLoader create(LoaderRegistry multiFactory) {
        switch (type) {
            case 0: {
                return PassThroughLoader.DEFAULT;
            }
            case 1: {
                return new ByteArrayDataLoader(0, new DataConverter(6));
            }
            case 2: {
                return new ByteArrayDataLoader(0, new InputStreamCodec());
            }
            case 3: {
                return new PassThroughLoader(1);
            }
            case 4: {
                return new DelegatingLoader(multiFactory.build(Uri.class, AssetFileDescriptor.class), 0);
            }
            case 5: {
                return new DelegatingLoader(multiFactory.build(Uri.class, ParcelFileDescriptor.class), 0);
            }
            case 6: {
                return new DelegatingLoader(multiFactory.build(Uri.class, InputStream.class), 0);
            }
            case 7: {
                return new DelegatingLoader(multiFactory.build(GlideUrl.class, InputStream.class), 1);
            }
            default: {
                return new UrlDataLoader(multiFactory.build(GlideUrl.class, InputStream.class));
            }
        }
    }
}
