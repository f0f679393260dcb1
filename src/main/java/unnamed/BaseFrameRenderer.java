/*
 * Fixes Frame's type parameters to the library's Reader and Writer and passes the reader up.
 */
package unnamed;

import com.github.penfeizhou.animation.decode.Frame;
import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.Writer;

/** One frame of a FrameCache decoder (penfeizhou's Frame over the app's reader and writer types). */
public abstract class BaseFrameRenderer extends Frame<Reader, Writer> {
    public BaseFrameRenderer(Reader reader) {
        super(reader);
    }
}
