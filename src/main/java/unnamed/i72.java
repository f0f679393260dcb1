package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Glide's ImageHeaderParser as the image readers call it: b reads the image
 * type, d the EXIF orientation (-1 when unknown) from the stream.
 */
public interface i72 extends ImageHeaderParser {
    default ImageHeaderParser.ImageType b(InputStream is) throws IOException {
        return getType(is);
    }

    default int d(InputStream is, x31 pool) throws IOException {
        return getOrientation(is, pool);
    }
}
