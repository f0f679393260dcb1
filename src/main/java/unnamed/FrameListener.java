package unnamed;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

/**
 * A listener of an animation decoder's frames (penfeizhou's FrameSeqDecoder.RenderListener): told when
 * rendering starts, for each rendered frame buffer, and when it ends.
 */
public interface FrameListener extends FrameSeqDecoder.RenderListener {
}
