/*
 * Packs Compose layout constraints into a long whose maximum width and height are always unbounded
 * (Integer.MAX_VALUE, Compose's Infinity). Only mask bits 1 and 4 are read, and they zero the
 * minimum width or height.
 */
package unnamed;

import androidx.compose.ui.unit.ConstraintsKt;

/**
 * Compose layout constraints packed in a long: pack(minWidth, minHeight, mask) is
 * Constraints(minWidth, maxWidth, minHeight, maxHeight) with the parameters whose mask bit is set
 * (1 minWidth, 2 maxWidth, 4 minHeight, 8 maxHeight) left at their defaults (0, unbounded).
 */
public abstract class ConstraintPacker {
    public static long pack(int minWidth, int minHeight, int mask) {
        int infinity = Integer.MAX_VALUE;
        // Example: pack(10, 20, 1) gives minWidth 0 and minHeight 20, with both maxima unbounded.
        return ConstraintsKt.Constraints(
                (mask & 1) != 0 ? 0 : minWidth,
                infinity,
                (mask & 4) != 0 ? 0 : minHeight,
                infinity);
    }
}
