package unnamed;

import java.io.IOException;

/** The byte input the PNG chunks are read from (the APNG decoder's reader). */
public interface ChunkInput {
    /** The next four bytes as a big-endian int. */
    int readInt() throws IOException;

    /** Reads up to length bytes into buffer at offset; gives the count read. */
    int read(byte[] buffer, int offset, int length) throws IOException;
}
