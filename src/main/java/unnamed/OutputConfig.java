package unnamed;

/** The output a GL renderer is asked for: yuv when it should draw YUV frames. Reached by no code in the tree. */
public final class OutputConfig {
    public final boolean yuv;

    public OutputConfig(boolean yuv) {
        this.yuv = yuv;
    }
}
