/*
 * Contract for reading an image's type and its orientation, each from either a ByteBuffer or an
 * InputStream. The orientation readers also receive a Glide ArrayPool.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageHeaderParser.ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser.ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, ArrayPool bufferPool) throws IOException;

    int getOrientationFromStream(InputStream inputStream, ArrayPool bufferPool) throws IOException;
}
