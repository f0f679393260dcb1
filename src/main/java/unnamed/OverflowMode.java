/*
 * Names four ways overflowing content can be handled: shown, clipped, or through one of two
 * indicator modes.
 */
package unnamed;

public enum OverflowMode {
    Visible,
    Clip,
    ExpandIndicator,
    ExpandOrCollapseIndicator;

    private OverflowMode() {
    }
}
