/*
 * Two mutable int fields, both zero until other code assigns them.
 */
package unnamed;

/** A measured node (Compose's Placeable): its measured width and height. */
public class PlaceableBase {
    public int originX;
    public int originY;
}
