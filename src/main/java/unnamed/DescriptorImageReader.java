/*
 * Mutable holder of what reading an image from a file descriptor needs: a byte-array pool, the
 * list of header parsers and the rewinder that resets the descriptor.
 */
package unnamed;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.util.List;

/** Glide's ImageReader of a file descriptor (package-private in Glide): the rewinder with the header parsers and pool. */
public final class DescriptorImageReader {
    public ArrayPool arrayPool;
    public List parsers;
    public ParcelFileDescriptorRewinder rewinder;
}
