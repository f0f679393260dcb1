/*
 * Wraps one ParcelFileDescriptorRewinder and passes each DataRewinder call to it, adding an
 * unchecked form of rewindAndGet. Both forms and cleanup act on the same wrapped rewinder, so they
 * share one descriptor.
 */
package com.bumptech.glide.load.data;

import android.os.ParcelFileDescriptor;
import java.io.IOException;

/**
 * Glide's ParcelFileDescriptorRewinder as the reader code uses it: {@code rewindAndGetUnchecked()}
 * rewinds the descriptor to its start and returns it, for callers that declare no IOException.
 * Delegates to the served Glide class.
 */
public final class FileDescriptorRewinder implements DataRewinder<ParcelFileDescriptor> {
    private final ParcelFileDescriptorRewinder rewinder;

    public FileDescriptorRewinder(ParcelFileDescriptor parcelFileDescriptor) {
        this.rewinder = new ParcelFileDescriptorRewinder(parcelFileDescriptor);
    }

    /** rewindAndGet(); the IOException passes through unchecked, so it declares no exception. */
    public ParcelFileDescriptor rewindAndGetUnchecked() {
        try {
            return this.rewinder.rewindAndGet();
        } catch (IOException e) {
            // The IOException itself is thrown, not wrapped. The RuntimeException type argument
            // only satisfies Java's checked-exception rules, so the throw keyword on this line is
            // never reached.
            throw FileDescriptorRewinder.<RuntimeException>sneakyThrow(e);
        }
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
        // Type erasure leaves the cast to T unchecked at run time, so any Throwable, checked or
        // not, leaves here unchanged.
        throw (T) t;
    }
}
