/*
 * A list node: key and value are fixed at construction, while next and previous start null until
 * the owning registry links the node.
 */
package unnamed;

/**
 * One key/value entry of a BaseRegistry, linked to the entries before and after it in insertion
 * order.
 */
public class RegistryEntry {
    public final Object key;
    public final Object value;
    public RegistryEntry next;
    public RegistryEntry previous;

    public RegistryEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
