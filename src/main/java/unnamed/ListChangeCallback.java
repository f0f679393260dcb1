/*
 * Each method takes a start position and an item count; notifyChangedWithPayload also carries a
 * payload describing the change.
 */
package unnamed;

/** Item range changes of a list, passed on to its adapter (like ListUpdateCallback). */
public interface ListChangeCallback {
    void notifyInserted(int position, int count);

    void notifyRemoved(int position, int count);

    void notifyChanged(int position, int count);

    void notifyChangedWithPayload(int position, int count, Object payload);
}
