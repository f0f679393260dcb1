/*
 * Stateless: applyEntry reads the entry's key and value once and passes both unchanged to the
 * target's put.
 */
package unnamed;

import java.util.Map;

/** Copies one map entry into a target (DispatchRunnable4 kind 22). */
public final class EntryApplier {
    public void applyEntry(EntryTarget target, Map.Entry entry) {
        target.put(entry.getKey(), entry.getValue());
    }
}
