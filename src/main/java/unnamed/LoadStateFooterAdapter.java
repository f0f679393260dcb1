/*
 * RecyclerView adapter for a paging footer that has one row while the load state is Loading or
 * Error, and no rows otherwise. The row shows a progress bar for Loading or a retry area for
 * Error, and tapping the retry area calls retryListener. loadState starts as NotLoading, so the
 * footer starts empty.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class LoadStateFooterAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public LoadState loadState;
    public final Function0 retryListener;

    public LoadStateFooterAdapter(Function0 retryListener) {
        this.retryListener = retryListener;
        this.loadState = new LoadState.NotLoading(false);
    }

    /**
     * Sets the footer's row count: true only for Loading and Error, so NotLoading gives zero rows.
     */
    public static boolean isLoadingOrError(LoadState loadState) {
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        return (loadState instanceof LoadState.Loading) || (loadState instanceof LoadState.Error);
    }

    @Override
    public final int getItemCount() {
        return isLoadingOrError(this.loadState) ? 1 : 0;
    }

    @Override
    public final int getItemViewType(int position) {
        Intrinsics.checkNotNullParameter(this.loadState, "loadState");
        // Only one view type is used; the check only throws if loadState is null.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LoadState loadState = this.loadState;
        LoadStateViewHolder viewHolder = (LoadStateViewHolder) holder;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Visibility 0 is VISIBLE and 8 is GONE, so Error shows only the retry layout and Loading
        // only the progress bar. The adapter itself is the retry layout's click listener.
        ItemFooterLoadingBinding binding = viewHolder.binding;
        ((FrameLayout) binding.retryLayout).setVisibility(loadState instanceof LoadState.Error ? 0 : 8);
        ((FrameLayout) binding.retryLayout).setOnClickListener(this);
        ((ProgressBar) binding.progressBar).setVisibility(loadState instanceof LoadState.Loading ? 0 : 8);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(this.loadState, "loadState");
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_loading, parent, false);
        Intrinsics.checkNotNull(view);
        return new LoadStateViewHolder(view);
    }

    @Override
    public final void onClick(View view) {
        this.retryListener.invoke();
    }
}
