/*
 * Wraps an okio.Buffer and mirrors its byte count in the public size field. Every write method
 * delegates to the okio buffer and then calls synced. synced copies the new size and returns this,
 * so the writes can be chained.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Okio's Buffer as the app's Okio callers name it: a byte queue (kept in an okio.Buffer)
 * whose size field is the number of bytes held.
 */
public final class ByteBuffer2 {
    public final okio.Buffer bytes = new okio.Buffer();
    /**
     * Correct only after a write through this class; writing to bytes directly leaves it stale
     * until the next such write.
     */
    public long size;

    private ByteBuffer2 synced() {
        this.size = bytes.size();
        return this;
    }

    public int write(ByteBuffer source) {
        int written;
        try {
            written = bytes.write(source);
        } catch (java.io.IOException e) {
            // The bytes go to memory, which does not fail; WritableByteChannel only declares it.
            throw new java.io.UncheckedIOException(e);
        }
        synced();
        return written;
    }

    public ByteBuffer2 write(byte[] source, int offset, int byteCount) {
        bytes.write(source, offset, byteCount);
        return synced();
    }

    /** Moves byteCount bytes from source to this buffer. */
    public void write(ByteBuffer2 source, long byteCount) {
        // Bytes leave source as they arrive here, so both sizes are refreshed; a byteCount larger
        // than source's size fails in okio before either buffer changes.
        bytes.write(source.bytes, byteCount);
        source.synced();
        synced();
    }

    public ByteBuffer2 write(ByteStringValue byteString) {
        bytes.write(byteString.data);
        return synced();
    }

    public ByteBuffer2 writeUtf8(String string) {
        bytes.writeUtf8(string);
        return synced();
    }

    public ByteBuffer2 writeDecimalLong(long value) {
        bytes.writeDecimalLong(value);
        return synced();
    }

    public ByteBuffer2 writeByte(int value) {
        bytes.writeByte(value);
        return synced();
    }

    /**
     * okio writes big-endian and keeps only the low 16 bits: 0x12345 becomes the two bytes 0x23,
     * 0x45.
     */
    public ByteBuffer2 writeShort(int value) {
        bytes.writeShort(value);
        return synced();
    }

    public ByteBuffer2 writeInt(int value) {
        bytes.writeInt(value);
        return synced();
    }

    /** The bytes in full segments, which can be written out without splitting a segment. */
    public long completeSegmentByteCount() {
        return bytes.completeSegmentByteCount();
    }
}
