/*
 * Adapts two image sources, a ByteBuffer or a ParcelFileDescriptor, to Glide's source decoder
 * interface, with kind choosing the source type. handles decides whether a source is accepted, and
 * decode wraps the source in a matching image reader that shares the helper's header parsers and
 * array pool. Both paths then hand the reader to DecodeHelper.decode with its default callback.
 */
package unnamed;

import android.os.Build;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ImageSourceDecoder implements SourceDecoder {
    /**
     * 0 means the source is a ByteBuffer, and any other value means a ParcelFileDescriptor;
     * handles and decode cast the source on this basis.
     */
    public final int kind;
    public final DecodeHelper decodeHelper;

    public ImageSourceDecoder(DecodeHelper decodeHelper, int kind) {
        this.kind = kind;
        this.decodeHelper = decodeHelper;
    }

    @Override
    public final boolean handles(Object source, Options options) {
        switch (kind) {
            // Byte buffers are always accepted.
            case 0: {
                ByteBuffer buffer = (ByteBuffer)source;
                return true;
            }
            default: {
                ParcelFileDescriptor pfd = (ParcelFileDescriptor)source;
                String manufacturer = Build.MANUFACTURER;
                // Never accepted on a device whose fingerprint is "robolectric". For the two named
                // manufacturers, compared case-insensitively, a descriptor is accepted only up to
                // 536870912 bytes (512 MiB); for any other manufacturer, size is not checked.
                return (!"HUAWEI".equalsIgnoreCase(manufacturer) && !"HONOR".equalsIgnoreCase(manufacturer)
                        || pfd.getStatSize() <= 536870912L)
                                && !"robolectric".equals(Build.FINGERPRINT);
            }
        }
    }

    @Override
    public final Resource decode(Object source, int width, int height, Options options) throws IOException {
        switch (kind) {
            case 0: {
                // The buffer reader gets the helper's parsers and pool directly; the descriptor
                // branch below fills its reader's fields one by one.
                ByteBuffer buffer = (ByteBuffer)source;
                DecodeHelper decode = this.decodeHelper;
                ArrayList parsers = decode.parsers;
                ArrayPool pool = decode.arrayPool;
                BufferImageReader imageReader = new BufferImageReader(buffer, parsers, pool);
                return decode.decode(imageReader, width, height, options, DecodeHelper.DEFAULT_CALLBACK);
            }
            default: {
                ParcelFileDescriptor pfd = (ParcelFileDescriptor)source;
                DecodeHelper decode = this.decodeHelper;
                ArrayList parsers = decode.parsers;
                ArrayPool pool = decode.arrayPool;
                DescriptorImageReader imageReader = new DescriptorImageReader();
                // Each null check throws with "Argument must not be null" before its field is set.
                com.bumptech.glide.util.Preconditions.checkNotNull(pool, "Argument must not be null");
                imageReader.arrayPool = pool;
                com.bumptech.glide.util.Preconditions.checkNotNull(parsers, "Argument must not be null");
                imageReader.parsers = parsers;
                // The rewinder wraps the descriptor so the reader can return to the start of the
                // file between parsing passes.
                imageReader.rewinder = new com.bumptech.glide.load.data.ParcelFileDescriptorRewinder(pfd);
                return decode.decode(imageReader, width, height, options, DecodeHelper.DEFAULT_CALLBACK);
            }
        }
    }
}
