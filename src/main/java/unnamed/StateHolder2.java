/*
 * Holds one final Object, created per instance, that callers can synchronize on.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class StateHolder2 {
    public final Object lock = new Object();

    public StateHolder2() {
        new LinkedHashMap<>();
        new LinkedHashSet<>();
    }
}
