/*
 * Implementers supply only exitSelectionMode. clearSelection is a default that forwards to it, so
 * both names do the same thing.
 */
package unnamed;

/** A screen whose media can be chosen for an action; after the action it leaves selection mode. */
public interface SelectableActivity {
    void exitSelectionMode();

    /** The same, under the name the delete confirmation calls. */
    default void clearSelection() {
        exitSelectionMode();
    }
}
