/*
 * Holds the picker fragment's three views. firstChild and secondChild are the same objects as
 * recycler and swipeRefresh, assigned from the same arguments, so either name reaches the same
 * view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The view binding of fragment_upload_source_selector (ViewModelHost, the upload-source picker):
 * the root, the folder list and its pull-to-refresh layout, also read as firstChild / secondChild.
 */
public final class UploadSourceSelectorBinding {
    public final ConstraintLayout root;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView firstChild;
    public final SwipeRefreshLayout secondChild;

    /**
     * The arguments are stored as given; no view lookup or null check happens here.
     */
    public UploadSourceSelectorBinding(ConstraintLayout root, RecyclerView recycler, SwipeRefreshLayout swipeRefresh) {
        this.root = root;
        this.recycler = recycler;
        this.swipeRefresh = swipeRefresh;
        this.firstChild = recycler;
        this.secondChild = swipeRefresh;
    }
}
