/*
 * Sizes and draws a Painter during layout. computeScaledSize turns the incoming constraints into
 * child constraints from the painter's intrinsic size and the ContentScale, and measure and the
 * four intrinsic-size methods build on it. draw repeats the same scaling against the real draw
 * area. A size travels as a long holding the width's float bits in the high 32 bits and the
 * height's float bits in the low 32 bits. One long sentinel marks a missing size in
 * hasIntrinsicSize and in both finite checks. Fields are public and are read on every call, so a
 * change takes effect at the next measure or draw.
 */
package unnamed;

/**
 * Node that sizes its layout from a painter's intrinsic size and draws the painter
 * with the given alignment, scaling, alpha and color filter.
 */
public final class PainterModifier extends ModifierNodeElement implements DrawModifier, LayoutModifier {
    public Painter painter;
    /**
     * When false, hasIntrinsicSize is false, layout ignores the painter's size and the intrinsic
     * methods defer to the child.
     */
    public boolean sizeToIntrinsics;
    public Alignment alignment;
    /**
     * Supplies the factor between a source size and a target size, both in computeScaledSize and
     * in draw.
     */
    public ContentScale sizeScaler;
    public float alpha;
    public Shading colorFilter;

    /**
     * Reads the low 32 bits as the height float. Returns false for the sentinel packed value, or
     * when the float's bits with the sign masked off are not below the constant 2139095040.
     */
    public static boolean isHeightFinite(long l) {
        return !SizeUtils.isEqual(l, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (l & 0xFFFFFFFFL))) & 0x7FFFFFFF) < 2139095040;
    }

    /**
     * Same test as isHeightFinite, applied to the high 32 bits, which hold the width.
     */
    public static boolean isWidthFinite(long l) {
        return !SizeUtils.isEqual(l, 9205357640488583168L)
                && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (l >> 32))) & 0x7FFFFFFF) < 2139095040;
    }

    public final long computeScaledSize(long l) {
        // n is 1 when both axes are bounded; n2 is 1 when both axes are fixed.
        int n = ConstraintsUtils.hasBoundedWidth(l) && ConstraintsUtils.hasBoundedHeight(l) ? 1 : 0;
        int n2 = ConstraintsUtils.hasFixedWidth(l) && ConstraintsUtils.hasFixedHeight(l) ? 1 : 0;
        // Because && binds tighter than ||, this reads (no intrinsic sizing and bounded) or fixed.
        // In that case the painter cannot change the result, so the constraints are rebuilt from
        // their maximum width and height alone.
        if (!this.hasIntrinsicSize() && n != 0 || n2 != 0) {
            int n3 = ConstraintsUtils.maxWidth(l);
            int n4 = ConstraintsUtils.maxHeight(l);
            return ConstraintsUtils.createConstraints(l, n3, 0, n4, 0, 10);
        }
        long l2 = this.painter.intrinsicSize();
        // Each axis starts from the painter's intrinsic dimension, rounded, or from the constraint
        // minimum when that dimension fails the finite check. It is then clamped into the
        // constraints; for example, intrinsic 200×100 under a maximum of 100×100 clamps to
        // 100×100.
        int n5 = PainterModifier.isWidthFinite(l2) ? Math.round(Float.intBitsToFloat((int) (l2 >> 32))) : ConstraintsUtils.minWidth(l);
        int n6 = PainterModifier.isHeightFinite(l2) ? Math.round(Float.intBitsToFloat((int) (l2 & 0xFFFFFFFFL))) : ConstraintsUtils.minHeight(l);
        int n7 = ConstraintHelper.constrainWidth(n5, l);
        int n8 = ConstraintHelper.constrainHeight(n6, l);
        long l3 = Float.floatToRawIntBits(n7);
        long l4 = ((long) Float.floatToRawIntBits(n8) & 0xFFFFFFFFL) | l3 << 32;
        if (this.hasIntrinsicSize()) {
            // The source size takes the intrinsic dimension where it is finite and the clamped one
            // otherwise, so a painter that reports only a width still gets a full size.
            float f = !PainterModifier.isWidthFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (l4 >> 32)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() >> 32));
            float f2 = !PainterModifier.isHeightFinite(this.painter.intrinsicSize()) ? Float.intBitsToFloat((int) (l4 & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (this.painter.intrinsicSize() & 0xFFFFFFFFL));
            long l6 = (long) Float.floatToRawIntBits(f) << 32 | (long) Float.floatToRawIntBits(f2) & 0xFFFFFFFFL;
            // A zero clamped dimension gives a zero size, so the scaler is never asked for a
            // factor against an empty target. Otherwise the source is multiplied by the scaler's
            // factor; for example, 200×100 with a factor of 0.5 on both axes gives 100×50.
            if (Float.intBitsToFloat((int) (l4 >> 32)) == 0.0f || Float.intBitsToFloat((int) (l4 & 0xFFFFFFFFL)) == 0.0f) {
                l4 = 0L;
            } else {
                l4 = ScaleFactorUtils.multiply(l6, this.sizeScaler.computeScaleFactor(l6, l4));
            }
        }
        // Scaling can leave the constraints, so the result is rounded and clamped once more before
        // the constraints are rebuilt from it.
        return ConstraintsUtils.createConstraints(l, ConstraintHelper.constrainWidth(Math.round(Float.intBitsToFloat((int) (l4 >> 32))), l), 0, ConstraintHelper.constrainHeight(Math.round(Float.intBitsToFloat((int) (l4 & 0xFFFFFFFFL))), l), 0, 10);
    }

    /**
     * True only when sizeToIntrinsics is set and the painter reports a size other than the
     * sentinel.
     */
    public final boolean hasIntrinsicSize() {
        if (!this.sizeToIntrinsics) return false;
        if (this.painter.intrinsicSize() == 9205357640488583168L) return false;
        return true;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final ShapeSource measure(Canvas2 canvas2, Measurable measurable, long l) {
        // The child is measured under the painter-adjusted constraints. layout receives the
        // measured box's originX and originY, with a ClosureFunction over the box as its block.
        PositionedBox st = measurable.measure(this.computeScaledSize(l));
        int n = st.originX;
        int n2 = st.originY;
        ClosureFunction jn = new ClosureFunction(st, 0);
        return canvas2.layout(n, n2, LayoutDefaults.TOP_START, jn);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int n) {
        // Without intrinsic sizing the child answers directly. Otherwise the minimum height of the
        // scaled constraints built from n is compared with the child's answer and the larger wins,
        // so the painter can only raise the result.
        if (!this.hasIntrinsicSize()) return measurable.intrinsicMinHeight(n);
        long l = this.computeScaledSize(ConstraintHelper.ofRange(n, 0, 13));
        int n2 = measurable.intrinsicMinHeight(n);
        return Math.max(ConstraintsUtils.minHeight(l), n2);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measureScope, Measurable measurable, int n) {
        if (!this.hasIntrinsicSize()) return measurable.intrinsicMaxHeight(n);
        long l = this.computeScaledSize(ConstraintHelper.ofRange(n, 0, 13));
        int n2 = measurable.intrinsicMaxHeight(n);
        return Math.max(ConstraintsUtils.minHeight(l), n2);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int n) {
        // Same rule as the height methods, but with constraints built the other way round from n
        // and comparing minimum widths.
        if (!this.hasIntrinsicSize()) return measurable.intrinsicMinWidth(n);
        long l = this.computeScaledSize(ConstraintHelper.ofRange(0, n, 7));
        int n2 = measurable.intrinsicMinWidth(n);
        return Math.max(ConstraintsUtils.minWidth(l), n2);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measureScope, Measurable measurable, int n) {
        if (!this.hasIntrinsicSize()) return measurable.intrinsicMaxWidth(n);
        long l = this.computeScaledSize(ConstraintHelper.ofRange(0, n, 7));
        int n2 = measurable.intrinsicMaxWidth(n);
        return Math.max(ConstraintsUtils.minWidth(l), n2);
    }

    @Override
    public final void draw(DrawTarget drawTarget) {
        DrawState drawState = drawTarget.state;
        long l = this.painter.intrinsicSize();
        // The source size uses the intrinsic dimensions where they are finite and the draw area's
        // dimensions otherwise.
        float f = PainterModifier.isWidthFinite(l) ? Float.intBitsToFloat((int) (l >> 32)) : Float.intBitsToFloat((int) (drawState.size() >> 32));
        float f1 = PainterModifier.isHeightFinite(l) ? Float.intBitsToFloat((int) (l & 0xFFFFFFFFL)) : Float.intBitsToFloat((int) (drawState.size() & 0xFFFFFFFFL));
        long l2 = (long) Float.floatToRawIntBits(f) << 32 | (long) Float.floatToRawIntBits(f1) & 0xFFFFFFFFL;
        long l3;
        // An empty draw area draws at zero size instead of asking the scaler for a factor.
        if (Float.intBitsToFloat((int) (drawState.size() >> 32)) == 0.0f
                || Float.intBitsToFloat((int) (drawState.size() & 0xFFFFFFFFL)) == 0.0f) {
            l3 = 0L;
        } else {
            l3 = ScaleFactorUtils.multiply(l2, this.sizeScaler.computeScaleFactor(l2, drawState.size()));
        }
        // Alignment works on whole-pixel sizes, so both the scaled size and the draw area are
        // rounded before the offset is computed; for example, an alignment that centers would
        // place 100×50 inside 100×100 at (0, 25).
        long l4 = this.alignment.align((long) Math.round(Float.intBitsToFloat((int) (l3 >> 32))) << 32 | (long) Math.round(Float.intBitsToFloat((int) (l3 & 0xFFFFFFFFL))) & 0xFFFFFFFFL, (long) Math.round(Float.intBitsToFloat((int) (drawState.size() >> 32))) << 32 | (long) Math.round(Float.intBitsToFloat((int) (drawState.size() & 0xFFFFFFFFL))) & 0xFFFFFFFFL, drawTarget.getLayoutDirection());
        float f2 = (int) (l4 >> 32);
        float f3 = (int) (l4 & 0xFFFFFFFFL);
        ((GenericDispatcher) drawState.layer.transform).moveTo(f2, f3);
        // The canvas is moved by the offset before the painter draws. The finally block moves it
        // back, so later drawing is not shifted even if the painter throws.
        try {
            this.painter.draw(drawTarget, l3, this.alpha, this.colorFilter);
        }
        finally {
            ((GenericDispatcher) drawState.layer.transform).moveTo(-f2, -f3);
        }
        // The node's own content is drawn after the painter, so it appears on top of it.
        drawTarget.drawContent();
    }

    public final String toString() {
        return "PainterModifier(painter=" + this.painter + ", sizeToIntrinsics=" + this.sizeToIntrinsics + ", alignment=" + this.alignment + ", alpha=" + this.alpha + ", colorFilter=" + this.colorFilter + ')';
    }
}
