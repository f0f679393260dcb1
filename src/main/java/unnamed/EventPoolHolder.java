/*
 * Creates one shared event pool when the class loads, starting with an empty item list and a
 * counter at zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class EventPoolHolder {

    public static final EventPool SHARED_POOL;

    static {
        EventPool pool = new EventPool(11, false);
        pool.items = new ArrayList<>();
        pool.count = new AtomicInteger(0);
        SHARED_POOL = pool;
    }
}
