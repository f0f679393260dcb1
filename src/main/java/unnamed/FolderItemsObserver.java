package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.lifecycle.Observer;

import com.velveza.aifoto.plus.folder.FolderDetailActivity;

/**
 * A new listing of FolderDetailActivity's folder (kind 2): the rows (the posted SparseArray, or the
 * view model's items) are shown, loading ends and the empty view follows the row count.
 */
public final class FolderItemsObserver implements Observer {
    public final int kind;
    public final FolderDetailActivity activity;

    public FolderItemsObserver(int kind, FolderDetailActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        FolderDetailActivity activity = this.activity;
        activity.items = value instanceof SparseArray ? (SparseArray) value : activity.viewModel.items;
        activity.isLoading = false;
        activity.progressBar.setVisibility(View.GONE);
        activity.refreshLayout.setRefreshing(false);
        activity.adapter.notifyDataSetChanged();
        boolean empty = activity.items == null || activity.items.size() == 0;
        activity.emptyLayout.setVisibility(empty ? View.VISIBLE : View.GONE);
        activity.updateBackCallback();
    }
}
