/*
 * A single callback that takes no argument and returns nothing.
 */
package unnamed;

/** An action run when its trigger fires (AlbumRepository kind 19: open the tag screen). */
public interface ActionHandler {
    void onAction();
}
