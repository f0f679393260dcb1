/*
 * Keys and values are untyped Objects; EntryApplier passes each map entry's pair straight to put.
 */
package unnamed;

/** Takes key/value entries (DispatchRunnable4 kind 22). */
public interface EntryTarget {
    void put(Object key, Object value);
}
