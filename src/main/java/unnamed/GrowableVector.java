/*
 * An ArrayList that can be built from an array but takes only its length as initial capacity. The
 * elements are not copied, so the list starts empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Compose's MutableVector: a growable list over an initial array of slots (nulls are
 * free slots, not entries).
 */
public class GrowableVector extends ArrayList<Object> {
    public GrowableVector() {
    }

    public GrowableVector(Object[] initial) {
        super(initial.length);
    }
}
