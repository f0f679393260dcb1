package unnamed;

/** Told that work finished (m) or failed (onError, with its exception). */
public interface k62 extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /** SwipeRefreshLayout.OnRefreshListener.onRefresh under its short name (AlbumListActivity's pull to refresh: CallbackRouter2 kind 2). */
    void m();

    @Override
    default void onRefresh() {
        m();
    }

    void onError(Exception e);
}
