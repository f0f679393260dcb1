/*
 * Wraps a camera flash mode integer so two instances are equal, and hash alike, exactly when their
 * values match. The static block builds modes 0, 1 and 2 and passes them to ListHelpers.listOf.
 */
package unnamed;

/**
 * Camera flash mode value.
 */
public final class FlashMode {

    public final int value;

    static {
        FlashMode[] modes = new FlashMode[]{new FlashMode(0), new FlashMode(1), new FlashMode(2)};
        ListHelpers.listOf(modes);
    }

    public FlashMode(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        boolean same;
        if (other instanceof FlashMode) {
            int otherValue = ((FlashMode) other).value;
            same = this.value == otherValue;
        } else {
            same = false;
        }

        return same;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return RoomBuilderFactory.join("FlashMode(value=", value, ')');
    }
}
