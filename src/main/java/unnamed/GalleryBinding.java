/*
 * Holds the gallery screen's views as final fields, which the constructor sets once and callers
 * then read directly. The constructor only stores what it receives, so the order of the arguments
 * alone decides which view lands in which field. The four buttons all have the ImageButton type,
 * so swapped arguments still compile.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.insets.ProtectionLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of activity_gallery, named as GalleryActivity reads them: the pager, the top and bottom
 * bars, the control layout and the four bottom buttons (nav_add_to_album, add to an album, is read as
 * deleteButton, nav_download as downloadButton, nav_remove, delete on the NAS, as removeButton, nav_share
 * as shareButton).
 */
public final class GalleryBinding {
    /**
     * It has the same type as protectionLayout, and getRoot returns this one.
     */
    public final ProtectionLayout root;
    public final ConstraintLayout bottomBar;
    public final ConstraintLayout contentLayout;
    public final ProtectionLayout protectionLayout;
    public final ViewPager2 viewPager;
    public final ImageButton deleteButton;
    public final ImageButton downloadButton;
    public final ImageButton removeButton;
    public final ImageButton shareButton;
    public final Toolbar toolbar;
    public final ConstraintLayout topBar;

    /**
     * No argument is checked for null; each is stored as it is.
     */
    public GalleryBinding(ProtectionLayout root, ConstraintLayout bottomBar, ConstraintLayout contentLayout,
            ProtectionLayout protectionLayout, ViewPager2 viewPager, ImageButton deleteButton,
            ImageButton downloadButton, ImageButton removeButton, ImageButton shareButton, Toolbar toolbar,
            ConstraintLayout topBar) {
        this.root = root;
        this.bottomBar = bottomBar;
        this.contentLayout = contentLayout;
        this.protectionLayout = protectionLayout;
        this.viewPager = viewPager;
        this.deleteButton = deleteButton;
        this.downloadButton = downloadButton;
        this.removeButton = removeButton;
        this.shareButton = shareButton;
        this.toolbar = toolbar;
        this.topBar = topBar;
    }

    /**
     * Returns root widened to View, for callers that need only the top of the hierarchy.
     */
    public final View getRoot() {
        return this.root;
    }
}
