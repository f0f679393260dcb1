/*
 * Declares a byte sink that is also a writable channel. Most of its write methods return a
 * ByteSink, so calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface ByteSink extends Sink2, WritableByteChannel {
    long writeAll(Source source);

    ByteSink write2(byte[] bArr, int i);

    ByteSink writeUtf8(String str);

    ByteSink writeDecimalLong(long j);

    ByteBuffer2 buffer2();

    @Override
    void flush();

    ByteSink emit();

    ByteSink writeByteString(ByteStringValue byteStringValue);

    ByteSink write(byte[] bArr);

    ByteSink writeByte(int i);

    ByteSink writeInt(int i);

    ByteSink writeShort(int i);
}
