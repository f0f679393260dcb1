/*
 * Immutable four-sided padding holder. Its floats are stored as passed, in start, top, end, bottom
 * order, with no range check, so negative values pass through unchanged.
 */
package unnamed;

/**
 * Padding in dp on the four sides (Compose's PaddingValues, whose Dp constructors Java cannot call).
 * Made by DialogDefaults (ViewModelOwnerProvider calls a PaddingInsets(PaddingSource) constructor this class lacks).
 */
public final class PaddingInsets {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingInsets(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
