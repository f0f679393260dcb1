/*
 * Stores the open screen and a kind selector; both fields are final, so a listener stays bound to
 * one screen.
 */
package unnamed;

/**
 * A screen's listener for photos removed elsewhere, kept in AppContextHolder's listener lists while
 * the screen is open: kind 0 album detail (AlbumDetailActivity), 1 people detail
 * (FaceDetailActivity), 2 folder detail (FolderDetailActivity); target is that screen.
 */
public final class ItemRemovalListener {
    public final Object target;
    public final int kind;

    public ItemRemovalListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
