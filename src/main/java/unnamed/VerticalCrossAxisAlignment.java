/*
 * Vertical cross-axis alignment that places content at offset 0. equals accepts any other
 * VerticalCrossAxisAlignment, and hashCode is a constant built from -1.0F.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends AxisAlignment {

    @Override
    public final int align(int i, Paint2 paint2) {
        // The factor 1 + -1.0F is zero, so any size and any paint2 give Math.round(0), which is 0.
        return Math.round((1 + -1.0F) * ((i + 0) / 2.0F));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalCrossAxisAlignment)) {
            return false;
        }
        androidx.compose.ui.Alignment.Vertical alignment = Alignments.ROW_VERTICAL;
        return alignment.equals(alignment);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(-1.0F);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + Alignments.ROW_VERTICAL + ')';
    }
}
