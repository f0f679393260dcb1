/*
 * A lazily created singleton exposing two raw collections and a flag that callers read and change
 * directly; listeners keeps order and allows repeats, while staleListeners holds each object once.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The timeline screens alive (listeners) and those whose data went out of date while they were
 * not shown (staleListeners): a stale PhotoFragment reloads fully on resume while enabled.
 */
public final class RefreshRegistry {
    public static RefreshRegistry instance;
    public final ArrayList listeners = new ArrayList();
    public final HashSet staleListeners = new HashSet();
    public boolean enabled = true;

    public static synchronized RefreshRegistry getInstance() {
        if (instance == null) {
            instance = new RefreshRegistry();
        }
        return instance;
    }
}
