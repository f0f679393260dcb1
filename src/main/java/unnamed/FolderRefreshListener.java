/*
 * Lets an implementer write only refreshFolder: the default onRefresh forwards the pull-to-refresh
 * gesture to it, so the listener can be given straight to a SwipeRefreshLayout.
 */
package unnamed;

/** Asks a folder screen to reload its current folder. */
public interface FolderRefreshListener extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    void refreshFolder();

    /** The folder screen's pull-to-refresh (FolderDetailActivity.refreshListener) reloads the folder. */
    @Override
    default void onRefresh() {
        refreshFolder();
    }
}
