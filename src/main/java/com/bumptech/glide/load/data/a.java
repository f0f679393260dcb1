package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import java.io.IOException;

/**
 * Glide's ParcelFileDescriptorRewinder under the short names the reader code calls:
 * {@code a()} rewinds the descriptor to its start and returns it (rewindAndGet), {@code b()} releases it
 * (cleanup). Delegates to the served Glide class.
 */
public final class a implements DataRewinder<ParcelFileDescriptor> {
    private final ParcelFileDescriptorRewinder rewinder;

    public a(ParcelFileDescriptor parcelFileDescriptor) {
        this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /** rewindAndGet(); the IOException passes through unchecked, so a() declares no exception. */
    public ParcelFileDescriptor a() {
        try {
            return this.rewinder.rewindAndGet();
        } catch (IOException e) {
            throw a.<RuntimeException>sneakyThrow(e);
        }
    }

    /** cleanup() */
    public void b() {
        this.rewinder.cleanup();
    }

    @Override
    public ParcelFileDescriptor rewindAndGet() throws IOException {
        return this.rewinder.rewindAndGet();
    }

    @Override
    public void cleanup() {
        this.rewinder.cleanup();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
