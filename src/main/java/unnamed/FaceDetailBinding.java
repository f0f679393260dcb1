/*
 * Builds the detail screen of one people group from the album detail layout and hands back its
 * views as final fields. The static inflate is the only way in: it inflates the layout, looks up
 * the five child views by id in the order the constructor takes them, and casts the layout's root
 * to the coordinator. Callers get root for the content view and the other fields to fill the app
 * bar.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.velveza.aifoto.plus.R;

/**
 * View binding of a people group's detail screen, which uses the album detail layout: the
 * collapsing app bar with the cover, name and count, and the toolbar.
 */
public final class FaceDetailBinding {
    public final CoordinatorLayout root;
    public final AppBarLayout appBar;
    public final Toolbar toolbar;
    public final ImageView cover;
    public final TextView titleText;
    public final TextView countText;

    public FaceDetailBinding(CoordinatorLayout root, AppBarLayout appBar, Toolbar toolbar, ImageView cover, TextView titleText, TextView countText) {
        this.root = root;
        this.appBar = appBar;
        this.toolbar = toolbar;
        this.cover = cover;
        this.titleText = titleText;
        this.countText = countText;
    }

    /**
     * Every view is required; a missing one throws, naming the first id not found.
     */
    public static FaceDetailBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root, unattached; that
        // root must be a CoordinatorLayout, or the cast when the binding is built throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.activity_album_detail, null, false);
        // Each id's index in this array is the index read back when the constructor is called, so
        // the two orders must change together.
        int[] ids = {R.id.appbar_layout, R.id.album_detail_collapsing_toolbar, R.id.album_cover, R.id.album_title, R.id.album_count};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new FaceDetailBinding((CoordinatorLayout) view, (AppBarLayout) views[0], (Toolbar) views[1], (ImageView) views[2],
                (TextView) views[3], (TextView) views[4]);
    }
}
