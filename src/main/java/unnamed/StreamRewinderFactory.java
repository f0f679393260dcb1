/*
 * Picks one of two Glide rewinder factories once, in the constructor, and passes build and
 * getDataClass straight to it.
 */
package unnamed;

import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

/** Glide's rewinder factories by kind: 0 ByteBuffer, otherwise ParcelFileDescriptor. */
public final class StreamRewinderFactory implements DataRewinder.Factory {
    private final DataRewinder.Factory delegate;

    public StreamRewinderFactory(int kind) {
        // Any kind other than 0, negatives included, selects the ParcelFileDescriptor factory.
        if (kind == 0) {
            this.delegate = new ByteBufferRewinder.Factory();
        } else {
            this.delegate = new ParcelFileDescriptorRewinder.Factory();
        }
    }

    @Override
    public DataRewinder build(Object data) {
        return this.delegate.build(data);
    }

    @Override
    public Class getDataClass() {
        // Glide matches this factory to data by this class, so it follows whichever delegate was
        // chosen.
        return this.delegate.getDataClass();
    }
}
