/*
 * Array conversion helpers.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Array helpers.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    /** A fixed-size list view of the array (writes go through to the array). */
    public static List asList(Object[] array) {
        // Set and get write through to the array, while add or remove throw, since the size is
        // fixed.
        return Arrays.asList(array);
    }
}
