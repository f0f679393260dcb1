/*
 * Mutable holder for the density, layout direction, canvas and packed size used in a draw, with
 * value equality over all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public DensityScale density;
    public Paint2 layoutDirection;
    public androidx.compose.ui.graphics.Canvas canvas;
    public long size;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DrawParams)) return false;
        DrawParams that = (DrawParams) other;
        // Density and canvas compare with null-aware equals, layoutDirection compares by
        // reference, and size compares through Sizes.equalsPacked because it is a packed long.
        return Intrinsics.areEqual(this.density, that.density) &&
                this.layoutDirection == that.layoutDirection &&
                Intrinsics.areEqual(this.canvas, that.canvas) &&
                Sizes.equalsPacked(this.size, that.size);
    }

    @Override
    public final int hashCode() {
        // The fields are public and mutable, so the hash changes whenever one of them is
        // reassigned.
        int hash = density.hashCode();
        hash = hash * 31 + layoutDirection.hashCode();
        hash = hash * 31 + canvas.hashCode();
        hash = hash * 31 + Long.hashCode(size);
        return hash;
    }

    @Override
    public final String toString() {
        // size is printed through Sizes.toDisplayString rather than as the raw long.
        return "DrawParams(density=" + density +
                ", layoutDirection=" + layoutDirection +
                ", canvas=" + canvas +
                ", size=" + Sizes.toDisplayString(size) +
                ")";
    }
}
