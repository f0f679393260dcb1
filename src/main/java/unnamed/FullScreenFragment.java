/*
 * Detail page for one media item. onCreateView inflates the layout and builds the binding, and it
 * fails with the name of the first child view it cannot find. observeViewModel connects the view
 * model's media and info LiveData to observers. onStartLoading and setupImageView fill the info
 * panel's title and description, request extra info for the item, and load its picture with Glide
 * into the zoomable photo view; video items show a play button, and other items show a panorama
 * icon when the cached info says so. Only onCreateView sets the binding, so the methods that reach
 * views throw until it has run.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LifecycleOwner;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.photo.beans.MediaInfo;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaPhotoView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.lifecycle.LiveData;

public final class FullScreenFragment
        extends BaseDetailFragment
        implements OnMapReadyCallback {
    /**
     * Holds the views found in onCreateView. Each view access reads this field again and throws an
     * uninitialized-property error named mViewBinding while it is null.
     */
    public MediaItemBinding binding;
    public static final GoogleMapOptions DEFAULT_MAP_OPTIONS;

    /** The spacing of the info panel's tag list (as SubsamplingGalleryFragment.spacingDecoration). */
    public final androidx.recyclerview.widget.RecyclerView.ItemDecoration scrollListener = new FooterListener(4, this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own layout inflater; the inflater passed in is only
        // null-checked. The view is not attached to viewGroup here.
        View view = this.getLayoutInflater().inflate(R.layout.fragment_full_screen, viewGroup, false);
        // missingId always holds the id being looked up, so the exception names the first absent
        // child. For example, if the panorama icon is missing, the message ends with the resource
        // name of item_media_panorama.
        int missingId = R.id.item_media_image;
        VelvezaPhotoView mediaImage = (VelvezaPhotoView) ViewBindings.findChildViewById(view, R.id.item_media_image);
        if (mediaImage != null) {
            missingId = R.id.item_media_panorama;
            ImageView panoramaIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.item_media_panorama);
            if (panoramaIcon != null) {
                missingId = R.id.item_media_progress_bar;
                ContentLoadingProgressBar mediaProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.item_media_progress_bar);
                if (mediaProgressBar != null) {
                    missingId = R.id.item_media_video_play;
                    ImageView videoPlay = (ImageView) ViewBindings.findChildViewById(view, R.id.item_media_video_play);
                    if (videoPlay != null) {
                        missingId = R.id.layout_appbar;
                        AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, R.id.layout_appbar);
                        if (appBarLayout != null) {
                            missingId = R.id.layout_collapse;
                            // The collapsing toolbar and the scroll view are only checked to
                            // exist; the binding does not keep them.
                            if ((CollapsingToolbarLayout) ViewBindings.findChildViewById(view, R.id.layout_collapse) != null) {
                                missingId = R.id.layout_information;
                                View informationView = ViewBindings.findChildViewById(view, R.id.layout_information);
                                if (informationView != null) {
                                    // The information child is wrapped by ViewHolderBinding, which
                                    // later gives the title, description and info toggle views.
                                    ViewHolderBinding information = ViewHolderBinding.bind(informationView);
                                    missingId = R.id.layout_scrollview;
                                    if ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.layout_scrollview) != null) {
                                        // The inflated root is cast to CoordinatorLayout, so
                                        // fragment_full_screen must have one as its root.
                                        CoordinatorLayout root = (CoordinatorLayout) view;
                                        this.binding = new MediaItemBinding(root, mediaImage, panoramaIcon, mediaProgressBar, videoPlay,
                                                appBarLayout, information);
                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric missingId
        // into a readable name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void observeViewModel() {
        // Both observers are tied to the view lifecycle owner, so LiveData removes them when the
        // view is destroyed. Kind 0 receives media changes and kind 1 receives info changes.
        LiveData mediaLiveData = this.getViewModel().mediaLiveData;
        LifecycleOwner owner = this.getViewLifecycleOwner();
        LiveDataObserver mediaObserver = new LiveDataObserver(this, 0);
        mediaLiveData.observe(owner, new ObserverAdapter(3, mediaObserver));
        LiveData infoLiveData = this.getViewModel().infoLiveData;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        LiveDataObserver infoObserver = new LiveDataObserver(this, 1);
        infoLiveData.observe(owner2, new ObserverAdapter(3, infoObserver));
    }

    @Override
    public final void onStartLoading() {
        // Same first two steps as setupImageView, without the app bar state and the gesture
        // listeners.
        this.bindMediaDetails();
        this.loadMediaImage();
    }

    /** The gallery's detail view model (BaseDetailFragment.getDetailViewModel). */
    public final MediaViewModel getViewModel() {
        return getDetailViewModel();
    }

    public final void bindMediaDetails() {
        MediaItemBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        // The title and description come from the current media each time, so a changed current
        // item is shown on the next call.
        ViewHolderBinding information = (ViewHolderBinding) viewBinding.information;
        ((TextView) information.titleView).setText(getCurrentMedia().getMediaName());
        ((TextView) information.descriptionView).setText(getCurrentMedia().getMediaDescription());
        String mediaId = getCurrentMedia().getMediaId();
        // The media id read once above goes both to loadInfo and into the SwitchLambda callback,
        // together with this fragment.
        getViewModel().loadInfo(mediaId, new SwitchLambda(20, this, mediaId));
    }

    public final void loadMediaImage() {
        // This request manager is used only to clear any earlier request on the photo view. The
        // new load further down runs through the application context.
        RequestManager requestManager = Glide.with(this);
        MediaItemBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        requestManager.clear((VelvezaPhotoView) viewBinding.mediaImage);
        MediaItemBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        View videoPlay = (ImageView) viewBinding2.videoPlay;
        // 8 is View.GONE and 0 is View.VISIBLE. panoramaHidden is used for the panorama icon at
        // the end of the non-video branch.
        int panoramaHidden = 8;
        // The play button starts hidden and is shown again below only for video items.
        videoPlay.setVisibility(8);
        getViewModel();
        // needsOrientation and toOrientation are static; the getViewModel() calls before them have
        // no use for their results. The orientation is set only when needsOrientation returns
        // true.
        if (MediaViewModel.needsOrientation(getCurrentMedia())) {
            MediaItemBinding viewBinding3 = this.binding;
            if (viewBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            VelvezaPhotoView photoView = (VelvezaPhotoView) viewBinding3.mediaImage;
            getViewModel();
            photoView.setOrientation(MediaViewModel.toOrientation(getCurrentMedia().getMediaOrientation()));
        }
        MediaItemBinding viewBinding4 = this.binding;
        if (viewBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        ScaleState scaleState = ((VelvezaPhotoView) viewBinding4.mediaImage).scaleState;
        // ScaleValidator.validate gets the same three values (1, 5, 10, ascending) that are then
        // written straight into the view's scaleState fields.
        ScaleValidator.validate(1.0F, 5.0F, 10.0F);
        scaleState.minScale = 1.0F;
        scaleState.midScale = 5.0F;
        scaleState.maxScale = 10.0F;
        // Only for items whose type is not exactly "video": a PostAction is queued on the progress
        // bar, so it runs later on the UI thread rather than inside this call.
        if (!Intrinsics.areEqual(getCurrentMedia().getMediaType(), "video")) {
            MediaItemBinding viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) viewBinding5.progressBar;
            progressBar.post(new PostAction(progressBar, 2));
        }
        NasMedia media = getCurrentMedia();
        String extension = media.getExtension();
        Intrinsics.checkNotNullParameter(extension, "extension");
        List list = ArrayUtils.asList(new String[]{"avif", "avifs", "avis"});
        // Lower-casing with Locale.ROOT makes the match independent of the device locale and case.
        // For example, "Avifs" gives size null and "jpg" gives 256.
        String lowerExtension = extension.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
        // AVIF images are loaded without a size limit
        Integer size = list.contains(lowerExtension) ? null : Integer.valueOf(256);
        // When the fragment has no context, the image load is skipped but the rest of the method
        // still runs. The load caches nothing on disk and reports its outcome to
        // FullScreenLoadListener.
        Context context = getContext();
        if (context != null) {
            RequestBuilder requestBuilder = ((RequestBuilder) Glide.with(context.getApplicationContext())
                    .load(new FileLoadState(media, size)).diskCacheStrategy(DiskCacheStrategy.NONE))
                    .listener(new FullScreenLoadListener(this));
            MediaItemBinding viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            requestBuilder.into((VelvezaPhotoView) viewBinding5.mediaImage);
        }
        // Video items show the play button. Both branches make the image zoomable.
        if (Intrinsics.areEqual(getCurrentMedia().getMediaType(), "video")) {
            MediaItemBinding viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            ((ImageView) viewBinding5.videoPlay).setVisibility(0);
            MediaItemBinding viewBinding6 = this.binding;
            if (viewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            ((VelvezaPhotoView) viewBinding6.mediaImage).setZoomable(true);
        } else {
            MediaItemBinding viewBinding5 = this.binding;
            if (viewBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            ((ImageView) viewBinding5.videoPlay).setVisibility(8);
            MediaItemBinding viewBinding6 = this.binding;
            if (viewBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            ((VelvezaPhotoView) viewBinding6.mediaImage).setZoomable(true);
            MediaItemBinding viewBinding7 = this.binding;
            if (viewBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            // The panorama icon is visible only when mediaInfoMap already holds info for this id
            // and that info reports a panorama. Missing info hides it, so the icon may stay hidden
            // until a later call runs after the info is stored.
            View panoramaIcon = (ImageView) viewBinding7.panoramaIcon;
            MediaViewModel viewModel = getViewModel();
            String mediaId = getCurrentMedia().getMediaId();
            Intrinsics.checkNotNullParameter(mediaId, "id");
            MediaInfo info = (MediaInfo) viewModel.mediaInfoMap.get(mediaId);
            panoramaIcon.setVisibility((info == null ? false : info.isPanorama()) ? 0 : panoramaHidden);
        }
        // The click listeners and the draw-failure listener are set for every item type, even
        // though the play button is visible only for video.
        MediaItemBinding viewBinding5 = this.binding;
        if (viewBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        ((ImageView) viewBinding5.videoPlay).setOnClickListener(new MediaClickListener(this, 0));
        MediaItemBinding viewBinding6 = this.binding;
        if (viewBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        ((ImageView) viewBinding6.panoramaIcon).setOnClickListener(new MediaClickListener(this, 1));
        MediaItemBinding viewBinding7 = this.binding;
        if (viewBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        ((VelvezaPhotoView) viewBinding7.mediaImage).setOnDrawFailedListener(new ViewListener(this));
    }

    static {
        // Lite mode draws a non-interactive map image; the compass and the map toolbar are turned
        // off.
        GoogleMapOptions options = new GoogleMapOptions();
        options.liteMode(true);
        options.compassEnabled(false);
        options.mapToolbarEnabled(false);
        DEFAULT_MAP_OPTIONS = options;
    }

    /** The name MediaClickListener reads DEFAULT_MAP_OPTIONS by. */
    public static final GoogleMapOptions mapOptions = DEFAULT_MAP_OPTIONS;

    /**
     * Before the video player starts: the detail view model is told which item is shown, so the
     * page shows the same item when the player returns.
     */
    public final void prepareVideoLaunch() {
        getDetailViewModel().mediaLiveData.setValue(getMedia());
    }

    @Override
    public final AppBarLayout getAppBarLayout() {
        // Returns the app bar kept in the binding, which onCreateView requires to exist.
        MediaItemBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        AppBarLayout appBar = (AppBarLayout) viewBinding.appBar;
        Intrinsics.checkNotNullExpressionValue(appBar, "layoutAppbar");
        return appBar;
    }

    @Override
    public final void setupImageView() {
        // Only Boolean.TRUE expands the app bar; a null or false current value collapses it.
        boolean expanded = Intrinsics.areEqual(((ValueState) this.getViewModel().isExpanded.getValue()).current(), Boolean.TRUE);
        this.getAppBarLayout().setExpanded(expanded);
        // Binds text and loads the image as onStartLoading does, then sets the gesture listeners.
        // The matrix-change listener is a ViewListener, like the draw-failure listener set in
        // loadMediaImage.
        this.bindMediaDetails();
        this.loadMediaImage();
        MediaItemBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        ((VelvezaPhotoView) viewBinding.mediaImage).setOnDoubleTapListener(new DoubleTapListener(0, this));
        MediaItemBinding viewBinding2 = this.binding;
        if (viewBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }

        ((VelvezaPhotoView) viewBinding2.mediaImage).setOnMatrixChangeListener(new ViewListener(this));
    }

    @Override
    public final void onMapReady(GoogleMap map) {
        // The map is not used here. It is handed to the loadInfo callback for the current media
        // id, together with this fragment.
        String id = getCurrentMedia().getMediaId();
        this.getViewModel().loadInfo(id, new SwitchLambda(19, map, this));
    }

    /** The info panel's map button (ViewClickDispatcher kind 0): as showMediaInfo. */
    public final void showInfo(MediaInfo info) {
        showMediaInfo(info);
    }

    /**
     * The info panel's tags row (ViewClickDispatcher kind 1, key = the media id): opens TagActivity
     * for the media, as BroadcastButt kind 5 does for SubsamplingGalleryFragment.
     */
    public final void applyKey(String mediaId) {
        android.content.Intent intent = new android.content.Intent(requireContext(), com.velveza.aifoto.plus.photo.TagActivity.class);
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        ids.add(mediaId);
        intent.putStringArrayListExtra("media_id", ids);
        startActivity(intent);
    }

    /** The info panel's map was tapped: shows where the media was taken in a maps app. */
    public final void showMediaInfo(com.velveza.aifoto.plus.photo.beans.MediaInfo info) {
        MediaLocation.open(getActivity(), info);
    }

    @Override
    public final void performActionClick() {
        // Simulates a tap on the info panel's toggle, which runs whatever click listener that
        // toggle has.
        MediaItemBinding viewBinding = this.binding;
        if (viewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        ((LinearLayout) ((ViewHolderBinding) viewBinding.information).infoToggle).performClick();
    }
}
