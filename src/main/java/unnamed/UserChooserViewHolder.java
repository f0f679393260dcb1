package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Both views start null and are assigned after construction.
 */
public final class UserChooserViewHolder extends androidx.recyclerview.widget.o {

    public TextView titleView;
    public ImageView thumbnailView;

    public UserChooserViewHolder(View view) {
        super(view);
    }
}
