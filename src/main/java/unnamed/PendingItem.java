/*
 * Wraps one arbitrary value, which is fixed at construction and may be null.
 */
package unnamed;

// An item waiting in a PendingController's queue until the controller takes it
public final class PendingItem {
    public final Object value;

    public PendingItem(Object value) {
        this.value = value;
    }
}
