/*
 * Serves one encoded image buffer to the animation decoder, rewinding it on every request.
 */
package unnamed;

import com.github.penfeizhou.animation.loader.ByteBufferLoader;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * The loader of a FrameCache decoder: the whole encoded image in one buffer (penfeizhou's
 * ByteBufferLoader), read again from its start each time.
 */
public class DecoderConfig extends ByteBufferLoader {
    public final ByteBuffer buffer;

    public DecoderConfig(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public ByteBuffer getByteBuffer() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
