/*
 * Base for a measured box that packs its width and height into one long and keeps them clamped to
 * a packed set of constraints. Changing size or padding through the setters recomputes the clamped
 * origin and the centering offset, while subclasses supply alignment-line lookup and drawing.
 */
package unnamed;

public abstract class PositionedBox {
    /**
     * Width and height after clamping into the constraints, written only by recalculate.
     */
    public int originX;
    public int originY;
    /**
     * Width in the high 32 bits, height in the low 32 bits.
     */
    public long size;
    /**
     * Holds a constraints value read through ConstraintsUtils, despite the name.
     */
    public long padding;
    /**
     * Half the gap between clamped and raw size, x in the high half and y in the low half.
     */
    public long offset;

    public PositionedBox() {
        long j = 0L;
        // Packs width 0 and height 0, which is 0L.
        this.size = (j << 32) | (j & 0xFFFFFFFFL);
        this.padding = DefaultConstants.DEFAULT_CONSTRAINTS;
        this.offset = 0L;
    }

    /** The position of an alignment line in this box (Compose Placeable.get(AlignmentLine)). */
    public abstract int measure(androidx.compose.ui.layout.AlignmentLine constraints);

    public int getWidth() {
        // getWidth reads the high half, which recalculate also uses as the width.
        return (int) (this.size >> 32);
    }

    public int getUpperSize() {
        return (int) (this.size >> 32);
    }

    // Clamps the size into the constraints and centers the difference as the offset.
    public final void recalculate() {
        int minWidth = ConstraintsUtils.getMinWidth(this.padding);
        int maxWidth = ConstraintsUtils.getMaxWidth(this.padding);
        int width = (int) (this.size >> 32);
        this.originX = kotlin.ranges.RangesKt.coerceIn(width, minWidth, maxWidth);
        int minHeight = ConstraintsUtils.getMinHeight(this.padding);
        int maxHeight = ConstraintsUtils.getMaxHeight(this.padding);
        int height = (int) (this.size & 0xFFFFFFFFL);
        this.originY = kotlin.ranges.RangesKt.coerceIn(height, minHeight, maxHeight);
        // Example: width 100 with limits 120..200 gives originX 120 and x offset 10; width 300
        // with max 200 gives -50, and the 0xFFFFFFFF mask keeps that negative value inside its
        // half.
        this.offset = ((((this.originX - width) / 2) & 0xFFFFFFFFL) << 32) | ((((this.originY - height) / 2) & 0xFFFFFFFFL) << 0);
    }

    public abstract void draw(long position, float alpha, ResultCallback2 block);

    public final void setSize(long v) {
        // An equal size returns early, so recalculate runs only on real changes; direct writes to
        // the public fields skip it.
        if (SizeUtils.isEqual(this.size, v)) {
            return;
        }
        this.size = v;
        recalculate();
    }

    public final void setPadding(long v) {
        if (ConstraintsUtils.isEqual(this.padding, v)) {
            return;
        }
        this.padding = v;
        recalculate();
    }

    public Object getData() {
        return null;
    }
}
