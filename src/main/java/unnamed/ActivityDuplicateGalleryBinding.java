/*
 * Inflates and binds the duplicate gallery screen. inflate creates the layout with no parent and
 * looks up four required views in order. It stops at the first missing one with its resource name,
 * then builds the binding with each view cast to its type.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velveza.aifoto.plus.R;

/**
 * View binding of activity_duplicate_gallery: the pager of one duplicate group, the toolbar and
 * the bottom bar whose toolbar holds the info and delete actions.
 */
public final class ActivityDuplicateGalleryBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final ViewPager2 viewPager;
    public final ConstraintLayout bottomBar;
    public final Toolbar bottomToolbar;

    public ActivityDuplicateGalleryBinding(ConstraintLayout root, Toolbar toolbar, ViewPager2 viewPager, ConstraintLayout bottomBar,
                                           Toolbar bottomToolbar) {
        this.root = root;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
        this.bottomBar = bottomBar;
        this.bottomToolbar = bottomToolbar;
    }

    /**
     * Every view is required; a missing one throws, naming the first id not found.
     */
    public static ActivityDuplicateGalleryBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_duplicate_gallery, null, false);
        // The index order here (toolbar, pager, bottom bar, bottom toolbar) matches the casts
        // below, so the two must change together.
        int[] ids = {R.id.toolbar, R.id.duplicate_gallery_pager, R.id.duplicate_gallery_bottom_bar, R.id.duplicate_gallery_bottom_toolbar};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = view.findViewById(ids[i]);
            // Example: a layout without duplicate_gallery_pager gets past the toolbar at index 0
            // and throws at index 1; the bottom bar ids are never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivityDuplicateGalleryBinding((ConstraintLayout) view, (Toolbar) views[0], (ViewPager2) views[1],
                (ConstraintLayout) views[2], (Toolbar) views[3]);
    }
}
