/*
 * Names three kinds of moves between items and placeholders.
 */
package unnamed;

public enum PlaceholderMoveType {
    ITEM_TO_PLACEHOLDER,
    PLACEHOLDER_TO_ITEM,
    PLACEHOLDER_POSITION_CHANGE
}
