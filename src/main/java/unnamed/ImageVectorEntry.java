/*
 * Immutable value pair of an ImageVector and an int of flags. Equality, hash code and text are all
 * built from both fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageVectorEntry)) {
            return false;
        }
        ImageVectorEntry imageVectorEntry = (ImageVectorEntry) other;
        // areEqual compares with null-safe equals, so two entries with null vectors count as equal
        // here.
        if (!Intrinsics.areEqual(this.imageVector, imageVectorEntry.imageVector)) {
            return false;
        }
        return this.configFlags == imageVectorEntry.configFlags;
    }

    /**
     * Combines the two fields as 31 times the vector's hash plus the flags. For example, a vector
     * hash of 2 and flags of 3 give 2 * 31 + 3 = 65.
     */
    @Override
    public final int hashCode() {
        int hashResult = this.imageVector.hashCode();
        return Integer.hashCode(this.configFlags) + (hashResult * 31);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("ImageVectorEntry(imageVector=");
        stringBuilder.append(this.imageVector);
        stringBuilder.append(", configFlags=");
        return RoomBuilderFactory.appendInt(stringBuilder, this.configFlags, ')');
    }
}
