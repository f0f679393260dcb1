/*
 * Holds the views of the photo timeline layout as public final fields, so fragment code reaches
 * them without repeated lookups. The constructor stores each reference in the order given, with no
 * checks, so a null argument leaves that field null. The object never changes after construction.
 * Deciding which view is visible is up to the code that uses the binding.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.libraryasustorscroller.VelvezaScroller;

/** The views of fragment_photo (PhotoFragment). */
public final class FragmentPhotoBinding {
    public final ConstraintLayout root;
    /**
     * This is the appcompat Toolbar, not the framework one.
     */
    public final Toolbar actionToolbar;
    public final ImageView emptyImage;
    public final LinearLayout emptyLayout;
    public final TextView emptyText;
    public final Button emptyUploadButton;
    public final ProgressBar photoProgress;
    public final SwipeRefreshLayout photoRefreshLayout;
    public final RecyclerView recyclerViewTimeLine;
    public final ImageView snapshotView;
    /**
     * An instance of the app's scroller library class, not a framework widget, so its API comes
     * from that library.
     */
    public final VelvezaScroller timelineFastScroller;

    public FragmentPhotoBinding(ConstraintLayout root, Toolbar actionToolbar, ImageView emptyImage, LinearLayout emptyLayout, TextView emptyText, Button emptyUploadButton, ProgressBar photoProgress, SwipeRefreshLayout photoRefreshLayout, RecyclerView recyclerViewTimeLine, ImageView snapshotView, VelvezaScroller timelineFastScroller) {
        this.root = root;
        this.actionToolbar = actionToolbar;
        this.emptyImage = emptyImage;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.emptyUploadButton = emptyUploadButton;
        this.photoProgress = photoProgress;
        this.photoRefreshLayout = photoRefreshLayout;
        this.recyclerViewTimeLine = recyclerViewTimeLine;
        this.snapshotView = snapshotView;
        this.timelineFastScroller = timelineFastScroller;
    }
}
