/*
 * An immutable flag, fixed at construction, that renderers read.
 */
package unnamed;

/** The output a GL renderer is asked for: yuv when it should draw YUV frames. */
public final class OutputConfig {
    public final boolean yuv;

    public OutputConfig(boolean yuv) {
        this.yuv = yuv;
    }
}
