/*
 * A DelegatingSource that reads from its delegate. When the read fails with an IOException, the
 * exception is stored on the owning SourceHolder before being rethrown unchanged, so the owner can
 * inspect the failure later.
 */
package unnamed;

import java.io.IOException;

public final class ForwardingSource extends DelegatingSource {
    public final SourceHolder owner;

    public ForwardingSource(SourceHolder sourceHolder, DataSource source) {
        super(source);
        this.owner = sourceHolder;
    }

    @Override
    public final long read(ByteBuffer2 sink, long l) {
        try {
            try {
                if (false) {
                    throw (IOException) null;
                }
                Intrinsics.checkNotNullParameter(sink, "sink");
                // Asks the delegate for at most 8192 bytes per call, whatever count l the caller
                // passed.
                return this.delegate.read(sink, 8192L);
            } catch (IOException e) {
                // remember the failure on the owner before passing it on
                this.owner.exception = e;
                throw e;
            }
        } catch (Throwable throwable) {
            // Lets any throwable, checked or not, leave read as it is, even though read declares
            // no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
