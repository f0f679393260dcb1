package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder whose three views are assigned after construction and stay null until then.
 */
public final class LocationHolder extends androidx.recyclerview.widget.o {
    public ImageView thumbnailView;
    public ImageView iconView;
    public TextView titleView;

    public LocationHolder(View view) {
        super(view);
    }
}
