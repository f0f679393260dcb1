/*
 * Keeps entries in a doubly linked list from start to end. put appends at the end, lookup walks
 * from start comparing keys with equals, and remove unlinks an entry in place. Every operation
 * except put therefore walks the list. size is kept in step by put and remove.
 */
package unnamed;

/**
 * A small map that keeps its entries in insertion order as a linked list (androidx.arch's
 * SafeIterableMap): entries are found by walking the list.
 */
public class BaseRegistry {
    public RegistryEntry start;
    public RegistryEntry end;
    public int size;

    /** The entry of the key, or null. */
    public RegistryEntry lookup(Object key) {
        // Walks from start; when the same key was put twice, the older entry is found.
        RegistryEntry entry = this.start;
        while (entry != null) {
            if (entry.key.equals(key)) {
                return entry;
            }
            entry = entry.next;
        }
        // Reached only when the walk ran off the end, so the result is null.
        return entry;
    }

    /** Appends a new entry for the key and gives it. */
    public RegistryEntry put(Object key, Object value) {
        RegistryEntry entry = new RegistryEntry(key, value);
        this.size++;
        // The first entry of an empty list becomes both start and end.
        if (this.end == null) {
            this.start = entry;
        } else {
            this.end.next = entry;
            entry.previous = this.end;
        }
        this.end = entry;
        return entry;
    }

    /** Unlinks the key's entry and gives its value, or null when the key has none. */
    public Object remove(Object key) {
        RegistryEntry entry = lookup(key);
        if (entry == null) {
            return null;
        }
        this.size--;
        // For example, removing B from A-B-C links A to C and leaves size 2. Removing the head
        // moves start, removing the tail moves end, and removing the only entry sets both to null.
        if (entry.previous != null) {
            entry.previous.next = entry.next;
        } else {
            this.start = entry.next;
        }
        if (entry.next != null) {
            entry.next.previous = entry.previous;
        } else {
            this.end = entry.previous;
        }
        // The removed entry's links are cleared, so it no longer points into the list.
        entry.next = null;
        entry.previous = null;
        return entry.value;
    }
}
