/*
 * The constructor replaces each argument whose bit is set in defaults with that argument's
 * default, so a caller only has to pass the values it means. For example, defaults 14 keeps the
 * given width and takes miter 4, cap 0 and join 0.
 */
package unnamed;

/**
 * A stroke pen (Compose's Stroke draw style): line width, miter limit, cap and join. Built with the
 * compiled default-argument mask: bit 1 width (0), bit 2 miter (4), bit 4 cap (butt, 0), bit 8 join
 * (miter, 0); bit 16 is the path effect, which is always the default (none) here.
 */
public final class Font extends Pen {
    public static final float DEFAULT_MITER = 4.0f;

    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public Font(float width, float miter, int cap, int join, int defaults) {
        this.width = (defaults & 1) != 0 ? 0.0f : width;
        this.miter = (defaults & 2) != 0 ? DEFAULT_MITER : miter;
        this.cap = (defaults & 4) != 0 ? 0 : cap;
        this.join = (defaults & 8) != 0 ? 0 : join;
    }
}
