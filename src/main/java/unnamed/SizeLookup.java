/*
 * One method maps an item index to that item's size.
 */
package unnamed;

/**
 * Gives the size of an item by index (what a ScopeHolder's tracker measures with; no code builds
 * one).
 */
public interface SizeLookup {
    int sizeOf(int index);
}
