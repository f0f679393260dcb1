/*
 * Wraps the footer row, whose root must be a FrameLayout. The retry area and the progress bar are
 * found by id once in the constructor and kept in binding, so later binds reuse them.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;

/**
 * Holder of the list footer; looks up its spinner and retry area once.
 */
public final class LoadStateViewHolder extends RecyclerView.ViewHolder {
    public final ItemFooterLoadingBinding binding;

    public LoadStateViewHolder(View view) {
        super(view);
        this.binding = new ItemFooterLoadingBinding((FrameLayout) view, (FrameLayout) view.findViewById(R.id.footer_retry_layout),
                (ProgressBar) view.findViewById(R.id.footer_progress));
    }
}
