/*
 * Provides the behaviour shared by gallery detail pages. The arguments carry the page's position,
 * which selects the item in GalleryMediaStore.items, and the activity's MediaViewModel holds the
 * information panel's state for every page. onViewCreated sets up the image, starts observing and
 * connects the info toggle. Each onResume, through the O hook, shows the item again. A tap outside
 * the page's buttons flips the host's chrome and then refreshes the overlays.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.photo.TagActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

/**
 * Base of the pages of GalleryActivity's pager: each page shows the item at its position in
 * GalleryMediaStore.items, the position being handed over by GalleryPagerAdapter as the
 * "position" argument.
 */
public abstract class BaseDetailFragment extends BaseFragment {

    /** The GalleryActivity that shows this page, once attached (null before). */
    public GalleryActivity hostActivity;

    /**
     * getPosition reads the same key back; for example, positionArguments(3) makes a page whose
     * getMedia reads index 3.
     */
    public static Bundle positionArguments(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        return bundle;
    }

    public final int getPosition() {
        Bundle arguments = getArguments();
        // A page created without arguments shows the item at position 0.
        return arguments == null ? 0 : arguments.getInt("position", 0);
    }

    public final NasMedia getMedia() {
        // Looked up on every call rather than kept, so the result follows whatever the list holds
        // at that moment.
        return (NasMedia) GalleryMediaStore.items.get(getPosition());
    }

    /** The name FullScreenFragment uses for getMedia. */
    public final NasMedia getCurrentMedia() {
        return getMedia();
    }

    /**
     * The gallery's detail view model (the items' information and the info panel's state), shared
     * by all pages of the activity.
     */
    public final MediaViewModel getDetailViewModel() {
        // Scoped to the activity, so every page gets the same instance.
        return (MediaViewModel) new androidx.lifecycle.ViewModelProvider(requireActivity()).get(MediaViewModel.class);
    }

    /** The context the page is attached to (null when detached); MediaClickListener's name. */
    public final Context getHostContext() {
        return getContext();
    }

    public abstract AppBarLayout getAppBarLayout();

    /** Sets the page's image view up once the view exists (before observeViewModel). */
    public abstract void setupImageView();

    /** Starts following the page's view model, tied to the view's lifecycle. */
    public abstract void observeViewModel();

    /** Shows the page's item again: text and image, each time the page is resumed. */
    public abstract void onStartLoading();

    /** Acts as a tap on the page's information toggle. */
    public abstract void performActionClick();

    /** The page's overlays follow the screen's chrome; a page without overlays has nothing to do. */
    public void refreshOverlays() {
    }

    /** onAttach (see BaseFragment). */
    @Override
    public void D(Context context) {
        super.D(context);
        // Any other host leaves hostActivity null, and onOtherClick then only refreshes the
        // overlays.
        this.hostActivity = context instanceof GalleryActivity ? (GalleryActivity) context : null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupImageView();
        observeViewModel();
        // A layout without info_toggle gets no toggle listener.
        View infoToggle = view.findViewById(R.id.info_toggle);
        if (infoToggle != null) {
            infoToggle.setOnClickListener(v -> toggleInformation());
        }
    }

    /**
     * The information toggle: the panel under the image is opened (the app bar with the image
     * collapses) or closed again (it expands); the detail view model keeps the state for the pages.
     */
    public final void toggleInformation() {
        MediaViewModel model = getDetailViewModel();
        // A missing or false current value counts as closed, so the tap opens the panel; a current
        // value of TRUE gives false.
        boolean expanded = !Boolean.TRUE.equals(((ValueState) model.isExpanded.getValue()).current());
        // A new state object is set each time, and the same flag then drives the app bar, so the
        // two stay in step.
        model.isExpanded.setValue(new DetailViewState(expanded));
        getAppBarLayout().setExpanded(expanded);
    }

    /** onResume (see BaseFragment): the page's item is shown again. */
    @Override
    public void O() {
        super.O();
        onStartLoading();
    }

    /**
     * A tap on the page outside its own buttons: the gallery's chrome (bars and system bars) is
     * shown when hidden and hidden when shown, and the page's overlays follow.
     */
    public void onOtherClick() {
        GalleryActivity activity = this.hostActivity;
        if (activity != null) {
            // chromeHidden sets the direction: hidden chrome is shown, and shown chrome is hidden.
            if (activity.chromeHidden) {
                activity.showSystemUi();
            } else {
                activity.hideSystemUi();
            }
        }
        // Runs even when there is no host activity.
        refreshOverlays();
    }

    /** The page's overlays are brought in line with the chrome again (after a configuration change when refresh is set). */
    public void updateChrome(boolean refresh) {
        // With refresh false, nothing changes.
        if (refresh) {
            refreshOverlays();
        }
    }

    /** Opens the tag editor for the item of this page. */
    public final void openTagEditor() {
        ArrayList<String> mediaIds = new ArrayList<>();
        // The extra is always a list, here holding the one item's id.
        mediaIds.add(getMedia().getMediaId());
        Intent intent = new Intent(requireContext(), TagActivity.class);
        intent.putStringArrayListExtra("media_id", mediaIds);
        startActivity(intent);
    }
}
