package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    ImageHeaderParser$ImageType getType(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientation(ByteBuffer byteBuffer, BufferPool bufferPool) throws IOException;

    int getOrientationFromStream(InputStream inputStream, BufferPool bufferPool) throws IOException;
}
