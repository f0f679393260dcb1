/*
 * Five slots whose ordinal() follows declaration order, TopBar 0 through BottomBar 4.
 */
package unnamed;

public enum ScaffoldSlot {
    TopBar,
    MainContent,
    Snackbar,
    Fab,
    BottomBar
}
