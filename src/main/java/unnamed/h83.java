package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Compose's MutableVector: a growable list over an initial array of slots (nulls are
 * free slots, not entries); b(item) = add.
 */
public class h83 extends ArrayList<Object> {
    public h83() {
    }

    public h83(Object[] initial) {
        super(initial.length);
    }

    public final boolean b(Object item) {
        return add(item);
    }
}
