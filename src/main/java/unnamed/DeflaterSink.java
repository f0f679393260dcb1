/*
 * A sink that runs in one of two modes chosen by the constructor. Mode 0 compresses written bytes
 * segment by segment with a Deflater into a buffered wrapper of a sink, and flush or close pushes
 * out all pending compressed output. Mode 1 forwards writes and flushes to a DeflaterHolder's sink
 * through a forwarding timeout. Closing in mode 1 detaches that timeout and updates the holder's
 * state. Both modes share the closed flag, which makes a second close a no-op.
 */
package unnamed;

import java.io.IOException;
import java.util.zip.Deflater;

public final class DeflaterSink implements Sink2 {
    public final int mode;
    public final Object target;
    public final Object delegate;
    public boolean closed;
    /**
     * Mode 0 sends its output into a buffered wrapper of sink and uses the caller's Deflater,
     * which close ends.
     */
    public DeflaterSink(ByteBuffer2 sink, Deflater deflater) {
        this.mode = 0;
        RealBufferedSink h = SinkFactory.buffer(sink);
        this.delegate = h;
        this.target = deflater;
    }
    /**
     * Mode 1 wraps the holder sink's timeout in a forwarding timeout so that close can later
     * detach it.
     */
    public DeflaterSink(DeflaterHolder holder) {
        this.mode = 1;
        this.target = holder;
        this.delegate = new DelegatingTimeout(holder.sink.timeout());
    }
    @Override
    public final void write(ByteBuffer2 source, long j) {
        switch (this.mode) {
            case 0:
                Deflater d = (Deflater) this.target;
                KotlinChecks.checkParameterIsNotNull(source, "source");
                // Checks j against source.size before any bytes are consumed.
                BufferUtils2.checkOffsetAndCount(source.size, 0L, j);
                while (j > 0) {
                    BufferSegment em = source.head;
                    KotlinChecks.checkNotNull(em);
                    // Feeds at most the readable part of the head segment per pass; with j of
                    // 10000 and 8192 readable bytes, 8192 go now and 1808 on the next pass.
                    int min = (int) Math.min(j, em.limit - em.pos);
                    d.setInput(em.data, em.pos, min);
                    // Deflates straight after setInput, so the Deflater has consumed the segment's
                    // array before that segment can be recycled below.
                    deflate(false);
                    long size = source.size;
                    source.size = size - min;
                    em.pos += min;
                    // Exhausted segments are unlinked from the source and returned to the pool.
                    if (em.pos == em.limit) {
                        source.head = em.pop();
                        SegmentRecycler.recycle(em);
                    }
                    j -= min;
                }
                byte[] empty = EmptyBytes.EMPTY;
                // Replaces the input with an empty array so the Deflater keeps no reference to a
                // recycled segment.
                d.setInput(empty, 0, 0);
                return;
            default:
                KotlinChecks.checkParameterIsNotNull(source, "source");
                if (this.closed) {
                    throw new IllegalStateException("closed");
                }
                ArgChecks.checkBounds(source.size, 0L, j);
                ((DeflaterHolder) this.target).sink.write(source, j);
        }
    }
    @Override
    public final IoTimeout timeout() {
        switch (this.mode) {
            case 0:
                return ((RealBufferedSink) this.delegate).sink.timeout();
            default:
                return (DelegatingTimeout) this.delegate;
        }
    }
    @Override
    public final void close() {
        try {
            switch (this.mode) {
                case 0:
                    Deflater d = (Deflater) this.target;
                    if (this.closed) {
                        return;
                    }
                    Throwable error;
                    // finish, end and the sink's close are each attempted even if an earlier step
                    // fails; closed is set and only the first error is rethrown.
                    try {
                        d.finish();
                        deflate(false);
                        error = null;
                    }
                    catch (Throwable e) {
                        error = e;
                    }
                    try {
                        d.end();
                    }
                    catch (Throwable e) {
                        if (error == null) {
                            error = e;
                        }
                    }
                    try {
                        ((RealBufferedSink) this.delegate).close();
                    }
                    catch (Throwable e) {
                        if (error == null) {
                            error = e;
                        }
                    }
                    this.closed = true;
                    if (error == null) {
                        return;
                    }
                    throw error;
                default:
                    DeflaterHolder holder = (DeflaterHolder) this.target;
                    if (this.closed) {
                        return;
                    }
                    this.closed = true;
                    DelegatingTimeout forwarding = (DelegatingTimeout) this.delegate;
                    IoTimeout e = forwarding.delegate;
                    // Swapping in NONE stops later timeout calls through this sink from reaching
                    // the holder sink's timeout, whose timeout and deadline are then cleared.
                    forwarding.delegate = IoTimeout.NONE;
                    e.clearTimeout();
                    e.clearDeadline();
                    holder.state = 3;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    public void deflate(boolean syncFlush) {
        try {
            Deflater d = (Deflater) this.target;
            RealBufferedSink h = (RealBufferedSink) this.delegate;
            ByteBuffer2 buffer = h.buffer;
            int deflate;
            while (true) {
                // Takes a segment with at least one writable byte; 8192 - limit is the free space
                // left in that segment.
                BufferSegment em = buffer.writableSegment(1);
                byte[] data = em.data;
                try {
                    if (syncFlush) {
                        int limit = em.limit;
                        // Flush mode 2 is Deflater.SYNC_FLUSH, which emits all output for the
                        // input given so far.
                        deflate = d.deflate(data, limit, 8192 - limit, 2);
                    } else {
                        int limit = em.limit;
                        deflate = d.deflate(data, limit, 8192 - limit);
                    }
                }
                catch (NullPointerException e) {
                    // An ended Deflater throws NullPointerException from deflate, which is
                    // reported here as an IOException.
                    throw new IOException("Deflater already closed", e);
                }
                if (deflate > 0) {
                    em.limit += deflate;
                    buffer.size += deflate;
                    // Passes any full segments on to the underlying sink as output builds up.
                    h.emitCompleteSegments();
                } else {
                    // The loop ends only when a pass produced no output and the Deflater wants
                    // more input; an output segment left empty is released so the buffer keeps no
                    // empty tail.
                    if (d.needsInput()) {
                        if (em.pos == em.limit) {
                            buffer.head = em.pop();
                            SegmentRecycler.recycle(em);
                        }
                        return;
                    }
                    continue;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    @Override
    public final void flush() {
        switch (this.mode) {
            case 0:
                // Sync-flushes the compressor before flushing the buffered sink, so all data
                // written so far reaches it.
                deflate(true);
                ((RealBufferedSink) this.delegate).flush();
                break;
            default:
                // In mode 1, flush does nothing once the sink is closed.
                if (!this.closed) {
                    ((DeflaterHolder) this.target).sink.flush();
                }
        }
    }
    @Override
    public String toString() {
        switch (this.mode) {
            case 0:
                return "DeflaterSink(" + (RealBufferedSink) this.delegate + ')';
            default:
                return super.toString();
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
