/*
 * Three sheet states; their ordinals follow declaration order, so Hidden is 0.
 */
package unnamed;

public enum SheetState {
    Hidden,
    Expanded,
    PartiallyExpanded
}
