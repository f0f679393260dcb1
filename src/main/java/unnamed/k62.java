package unnamed;

/** Told that work finished (m) or failed (onError, with its exception). */
public interface k62 extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /** R8's name of SwipeRefreshLayout.OnRefreshListener.onRefresh (AlbumListActivity's pull to refresh: CallbackRouter2 kind 2). */
    void m();

    @Override
    default void onRefresh() {
        m();
    }

    void onError(Exception e);
}
