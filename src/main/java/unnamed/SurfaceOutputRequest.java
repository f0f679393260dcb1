/*
 * Immutable request that carries one nested capability record. supportsYuv reports the flag given
 * at construction, so a consumer built with false accepts no YUV output. Neither class has a
 * setter.
 */
package unnamed;

/**
 * A request for a renderer's output surface with what its consumer can take (capabilities).
 */
public final class SurfaceOutputRequest {
    public final Capabilities capabilities;

    public SurfaceOutputRequest(Capabilities capabilities) {
        this.capabilities = capabilities;
    }

    /** What the consumer of the output can take. */
    public static final class Capabilities {
        public final boolean yuv;

        public Capabilities(boolean yuv) {
            this.yuv = yuv;
        }

        public boolean supportsYuv() {
            return yuv;
        }
    }
}
