/*
 * Adds an error callback to SwipeRefreshLayout's refresh listener, so one object receives both the
 * refresh gesture and a failure.
 */
package unnamed;

/**
 * A pull to refresh's listener (SwipeRefreshLayout.OnRefreshListener: CallbackRouter2 kind 2 for
 * AlbumListActivity, kind 21 for DuplicateActivity) that is also told a failure (onError, with its
 * exception).
 */
public interface RefreshCallback extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    void onError(Exception e);
}
