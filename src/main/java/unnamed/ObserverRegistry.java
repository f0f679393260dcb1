/*
 * attach holds the registry's lock while it writes. The map keeps first-insertion order, and
 * replacing a source's action leaves that source's position unchanged.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps, per source, the action attached for its observer (ShareReceiverHolder.subscribe); a later
 * attach for the same source replaces the earlier one.
 */
public final class ObserverRegistry {
    public final Map<ObservedSource, KindedAction> attached = new LinkedHashMap<>();

    public final synchronized void attach(ObservedSource source, KindedAction action) {
        attached.put(source, action);
    }
}
