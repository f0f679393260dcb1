/*
 * Holds the views of one task row in a RecyclerView. The constructor sets none of the public view
 * fields, so cardView must be assigned before attachToDetailLayout is called.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemTaskViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public Group detailGroup;
    public ImageView thumbnailView;
    public ImageView iconView;
    public ImageView statusView;
    public ImageView badgeView;
    public ProgressBar progressBar;
    public TextView nameView;
    public TextView sizeView;
    public MaterialCardView cardView;

    // Constrains the card to the task detail layout.
    public final void attachToDetailLayout() {
        View view = this.cardView;
        // The cast requires the card's parent to be a ConstraintLayout; otherwise this throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        layoutParams.bottomToBottom = R.id.item_tasks_detail_layout;
        // Setting the params back is what makes the new bottom constraint take effect on the next
        // layout.
        view.setLayoutParams(layoutParams);
    }

    public ItemTaskViewHolder(View view) {
        super(view);
    }
}
