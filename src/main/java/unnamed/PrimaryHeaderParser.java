/*
 * Glide header parser that forwards every call to one DefaultImageHeaderParser created with the
 * wrapper. The stream and buffer forms of both the type lookup and the orientation lookup go to
 * that same delegate.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Glide's DefaultImageHeaderParser (the first header parser in the registry). */
public final class PrimaryHeaderParser implements ImageHeaderParser {
    private final DefaultImageHeaderParser delegate = new DefaultImageHeaderParser();

    /**
     * Data the default parser does not recognise yields ImageType.UNKNOWN.
     */
    @Override
    public ImageType getType(InputStream is) throws IOException {
        return this.delegate.getType(is);
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) throws IOException {
        return this.delegate.getType(byteBuffer);
    }

    /**
     * The result is an EXIF orientation value, or ImageHeaderParser.UNKNOWN_ORIENTATION when none
     * is found; byteArrayPool supplies the scratch buffers.
     */
    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
        return this.delegate.getOrientation(is, byteArrayPool);
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) throws IOException {
        return this.delegate.getOrientation(byteBuffer, byteArrayPool);
    }
}
