package unnamed;

import com.github.penfeizhou.animation.io.ByteBufferWriter;

/** The writer a FrameCache decoder renders frames with (penfeizhou's ByteBufferWriter). */
public class FrameWriter extends ByteBufferWriter {
}
