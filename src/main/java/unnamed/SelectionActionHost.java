/*
 * A single callback with no arguments, called after an action completes.
 */
package unnamed;

// A screen whose selection toolbar runs actions (delete, favorite, add to album...): told when an action has finished
public interface SelectionActionHost {
    void onSelectionAction();
}
