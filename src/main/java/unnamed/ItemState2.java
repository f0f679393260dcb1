/*
 * Read-only view of an item: whether it is active and which source it came from.
 */
package unnamed;

public interface ItemState2 {
    boolean isActive();

    ItemSource getSource();
}
