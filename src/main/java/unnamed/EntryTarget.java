package unnamed;

/** Takes key/value entries (DispatchRunnable4 kind 22). Reached by no code in the tree. */
public interface EntryTarget {
    void put(Object key, Object value);
}
