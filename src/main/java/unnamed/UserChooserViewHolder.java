/*
 * RecyclerView view holder whose name and remove views are assigned after construction.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class UserChooserViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    /**
     * Neither view is set here, so both stay null until the binding code fills them in.
     */
    public TextView nameView;
    public ImageView removeView;

    public UserChooserViewHolder(View view) {
        super(view);
    }
}
