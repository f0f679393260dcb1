/*
 * Combines two edge-inset sources by adding them side by side. Each of top, left, bottom and right
 * asks the first source, then the second, and returns the sum. Equality compares both parts, but
 * the hash uses the first part's key rather than the first part itself.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CombinedMeasurer implements EdgeInsets {
    public final KeyedEdgeInsets first;
    public final EdgeInsets second;

    public CombinedMeasurer(KeyedEdgeInsets first, EdgeInsets second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final int getTop(DrawBase drawBase) {
        // Example: a first top of 4 and a second top of 6 give 10. The int sum wraps silently for
        // extreme values.
        int top = this.first.getTop(drawBase);
        return this.second.getTop(drawBase) + top;
    }

    @Override
    public final int getLeft(DrawBase drawBase, Paint2 paint2) {
        int left = this.first.getLeft(drawBase, paint2);
        return this.second.getLeft(drawBase, paint2) + left;
    }

    @Override
    public final int getBottom(DrawBase drawBase) {
        int bottom = this.first.getBottom(drawBase);
        return this.second.getBottom(drawBase) + bottom;
    }

    @Override
    public final int getRight(DrawBase drawBase, Paint2 paint2) {
        int right = this.first.getRight(drawBase, paint2);
        return this.second.getRight(drawBase, paint2) + right;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CombinedMeasurer) {
                CombinedMeasurer combinedMeasurer = (CombinedMeasurer) obj;
                // The second part goes through a null-tolerant comparison, so a null second equals
                // only another null second.
                if (combinedMeasurer.first.equals(this.first) && Intrinsics.areEqual(combinedMeasurer.second, this.second)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combined as the second's hash times 31 plus the first key's hash; for example, 2 and 5
        // give 67. This agrees with equals only if equal first parts have equal keys.
        int firstHash = this.first.key.hashCode();
        return (this.second.hashCode() * 31) + firstHash;
    }

    @Override
    public final String toString() {
        // Renders as "(first + second)" using each part's own toString.
        return "(" + this.first + " + " + this.second + ')';
    }
}
