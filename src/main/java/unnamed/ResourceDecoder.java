package unnamed;

import java.io.IOException;

/**
 * Decodes a source to a result at the requested size.
 */
public interface ResourceDecoder {
    boolean canHandle(Object source, Options options) throws IOException;

    DecodeResult decode(Object source, int width, int height, Options options)
            throws IOException;
}
