/*
 * Shows one media item full size in a zoomable subsampling image view, with an app bar, an info
 * panel and overlay texts for load status and a View Original button. onCreateView binds the
 * layout by hand, and the methods that touch views read them through that binding. Loading goes
 * through the StateSource view model: loadImage either asks for the original or starts a
 * background task and fetches a 2160-pixel preview through Glide into one shared target.
 * setupImageView and observeViewModel attach image listeners and LiveData observers. onResume and
 * refreshOverlays recompute the overlays from the originalLoaded flag, the image view's state and
 * whether the host hides its chrome. The fragment also serves as the map-ready callback, and its
 * showMediaInfo handles map taps.
 */
package unnamed;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.data.NasMedia;
import com.velveza.aifoto.plus.utilities.view.image.VelvezaSubsamplingScaleImageView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.material.appbar.AppBarLayout;

import java.io.File;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.viewbinding.ViewBindings;
import kotlinx.coroutines.Dispatchers;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import androidx.core.view.ViewCompat;
import kotlin.LazyThreadSafetyMode;
import com.bumptech.glide.request.target.Target;

public final class SubsamplingGalleryFragment
        extends BaseDetailFragment
        implements View.OnClickListener, OnMapReadyCallback {

    // 地圖預設選項。
    public static final GoogleMapOptions DEFAULT_MAP_OPTIONS;

    /**
     * Set only by onCreateView. Every method that reads it throws
     * UninitializedPropertyAccessException naming mViewBinding while it is still null, so none of
     * them may run before the view is created.
     */
    public ActivityBinding binding;

    // 延遲取得的 ViewModel。
    public final SourceWrapper viewModelDelegate;

    // Glide 圖片載入目標。
    public final kotlin.Lazy glideOptions;

    public int pendingIndex;

    /**
     * May stay null; onPause only notifies it when it has been set.
     */
    public StatusCallback statusListener;

    /** The spacing of the info panel's tag rows (MultiActionCallback kind 16), as InformationActivity spaces them. */
    public final androidx.recyclerview.widget.RecyclerView.ItemDecoration spacingDecoration = new FooterListener(4, this);

    public SubsamplingGalleryFragment() {
        // LazyThreadSafetyMode.NONE does no locking, so this value must be first read on one
        // thread only; glideOptions below uses the default synchronized lazy instead.
        kotlin.Lazy listener = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FragmentProducer(20, new FragmentProducer(19, this)));
        viewModelDelegate =
                new SourceWrapper(ReflectionHelper.kotlinClass(StateSource.class), 
                        new ValueFactory(10, listener),
                        new CameraRegistration(17, this, listener),
                        new ValueFactory(11, listener)
                );
        glideOptions = LazyKt.lazy(new ViewBinderDispatcher(15, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        View view = getLayoutInflater().inflate(R.layout.fragment_subsampling_gallery, container, false);
        View view3;
        int view2;
        String supportingTitle;

        // Each required child is looked up in turn. The first missing one stops the chain and its
        // id is kept in view2. The method then ends by throwing a NullPointerException with that
        // id's resource name, so a layout edit that drops or renames any of these views fails
        // here, at creation.
        LinearLayout actionLayout = ((LinearLayout) ViewBindings.findChildViewById(view, R.id.action_layout));
        if (actionLayout != null) {
            VelvezaSubsamplingScaleImageView mediaImage = ((VelvezaSubsamplingScaleImageView) ViewBindings.findChildViewById(view, R.id.item_media_image));
            if (mediaImage != null) {
                ContentLoadingProgressBar progress = ((ContentLoadingProgressBar) ViewBindings.findChildViewById(view, R.id.item_media_progress_bar));
                if (progress != null) {
                    AppBarLayout appBarLayout = ((AppBarLayout) ViewBindings.findChildViewById(view, R.id.layout_appbar));
                    if (appBarLayout != null) {
                        // layout_collapse is only checked for presence and is not kept in the
                        // binding; view3 is then reused for layout_information.
                        view3 = ViewBindings.findChildViewById(view, R.id.layout_collapse);
                        if (view3 != null) {
                            view3 = ViewBindings.findChildViewById(view, R.id.layout_information);
                            if (view3 != null) {
                                ViewHolderBinding viewHolderBinding = ViewHolderBinding.bind(view3);
                                NestedScrollView nestedScrollView = ((NestedScrollView) ViewBindings.findChildViewById(view, R.id.layout_scrollview));
                                if (nestedScrollView != null) {
                                    TextView loadStatus = ((TextView) ViewBindings.findChildViewById(view, R.id.load_status));
                                    if (loadStatus != null) {
                                        TextView qualityStatus = ((TextView) ViewBindings.findChildViewById(view, R.id.quality_status));
                                        if (qualityStatus != null) {
                                            TextView viewOriginalImage = ((TextView) ViewBindings.findChildViewById(view, R.id.view_original_image));
                                            if (viewOriginalImage != null) {
                                                // The inflated root itself is cast to
                                                // CoordinatorLayout, so this holds only while the
                                                // layout's root stays of that type.
                                                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) view;
                                                ActivityBinding viewBinding = new ActivityBinding(coordinatorLayout, actionLayout, mediaImage, progress, appBarLayout, viewHolderBinding, loadStatus, qualityStatus, viewOriginalImage);
                                                binding = viewBinding;
                                                Intrinsics.checkNotNullExpressionValue(coordinatorLayout, "getRoot(...)");
                                                return coordinatorLayout;
                                            } else {
                                                view2 = R.id.view_original_image;
                                            }
                                        } else {
                                            view2 = R.id.quality_status;
                                        }
                                    } else {
                                        view2 = R.id.load_status;
                                    }
                                } else {
                                    view2 = R.id.layout_scrollview;
                                }
                            } else {
                                view2 = R.id.layout_information;
                            }
                        } else {
                            view2 = R.id.layout_collapse;
                        }
                    } else {
                        view2 = R.id.layout_appbar;
                    }
                } else {
                    view2 = R.id.item_media_progress_bar;
                }
            } else {
                view2 = R.id.item_media_image;
            }
        } else {
            view2 = R.id.action_layout;
        }
        supportingTitle = view.getResources().getResourceName(view2);
        throw new NullPointerException("Missing required view with ID: ".concat(supportingTitle));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops any image load still in progress, passes status 3 to the listener when one is set,
        // and hides the quality_status text.
        getViewModel().cancelLoading();
        StatusCallback statusListener = this.statusListener;
        if (statusListener != null) {
            statusListener.setStatus(3);
        }
        ActivityBinding binding = this.binding;
        if (binding != null) {
            ((TextView) binding.qualityStatus).setVisibility(8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Recomputes both overlays from the current state; refreshOverlays runs the same pair.
        updateLoadStatus();
        updateQualityStatus();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ActivityBinding binding = this.binding;
        if (binding != null) {
            ((VelvezaSubsamplingScaleImageView) binding.itemMediaImage).setOnClickListener(this);
            ActivityBinding binding2 = this.binding;
            if (binding2 != null) {
                ((CoordinatorLayout) binding2.rootLayout).setOnClickListener(this);
                ActivityBinding binding3 = this.binding;
                if (binding3 != null) {
                    ((TextView) binding3.viewOriginalImage).setOnClickListener(this);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        // Requests the current item's media info and hands the ready map, together with this
        // fragment, to the kind-15 callback; nothing is drawn on the map here.
        getDetailViewModel().loadMediaInfo(getMedia().getMediaId(), new MultiActionCallback(15, googleMap, this));
    }

    /** The info panel's map button (ViewClickDispatcher kind 4): as showMediaInfo. */
    public final void showInfo(com.velveza.aifoto.plus.photo.beans.MediaInfo info) {
        showMediaInfo(info);
    }

    /**
     * The info panel's tags row (ViewClickDispatcher's last kind, key = the media id): opens
     * TagActivity for the media, as BroadcastButt kind 5 does.
     */
    public final void applyKey(String mediaId) {
        // The id goes in as a one-element list under media_id, so the receiving screen takes a
        // list even for a single item.
        android.content.Intent intent = new android.content.Intent(requireContext(), com.velveza.aifoto.plus.photo.TagActivity.class);
        java.util.ArrayList<String> ids = new java.util.ArrayList<>();
        ids.add(mediaId);
        intent.putStringArrayListExtra("media_id", ids);
        startActivity(intent);
    }

    /** The info panel's map was tapped: shows where the media was taken in a maps app. */
    public final void showMediaInfo(com.velveza.aifoto.plus.photo.beans.MediaInfo info) {
        // Only the MediaInfo is used; MapReadyCallbackStub does not pass the tap's LatLng on to
        // this method.
        MediaLocation.open(getActivity(), info);
    }

    @Override
    public final void performActionClick() {
        ViewHolderBinding infoToggle;
        ActivityBinding binding = this.binding;
        if (binding != null) {
            // Triggers the info panel's toggle row as if it had been tapped, so that row's own
            // click handler does the work.
            infoToggle = (ViewHolderBinding) binding.layoutInformation;
            ((LinearLayout) ((ViewHolderBinding) infoToggle).infoToggle).performClick();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    @Override
    public final AppBarLayout getAppBarLayout() {
        ActivityBinding binding = this.binding;
        if (binding != null) {
            AppBarLayout layoutAppbar = (AppBarLayout) binding.appBarLayout;
            Intrinsics.checkNotNullExpressionValue(layoutAppbar, "layoutAppbar");
            return layoutAppbar;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    @Override
    public final void refreshOverlays() {
        updateLoadStatus();
        updateQualityStatus();
    }

    @Override
    public final void onStartLoading() {
        bindMediaInfo();
        loadImage();
    }

    @Override
    public final void setupImageView() {
        // Restores the app bar from the detail view model: only a stored TRUE expands it, and a
        // false or null flag collapses it.
        getAppBarLayout().setExpanded(Intrinsics.areEqual(((DetailViewState) getDetailViewModel().expandedLiveData.getValue()).isExpanded(), Boolean.TRUE));
        ActivityBinding binding = this.binding;
        if (binding != null) {
            LinearLayout actionLayout = (LinearLayout) binding.actionLayout;
            ViewCompat.setOnApplyWindowInsetsListener(
                    actionLayout, 
                    new InsetsListener(
                            26,
                            this
                    )
            );
            bindMediaInfo();
            ActivityBinding binding2 = this.binding;
            if (binding2 != null) {
                VelvezaSubsamplingScaleImageView larger = (VelvezaSubsamplingScaleImageView) binding2.itemMediaImage;
                // Double-tap zoom animates over 200 ms. The listeners are attached before the
                // loadImage call at the end, so the first load's loaded, error and touch events
                // reach them.
                larger.setDoubleTapZoomDuration(200);
                larger.setOnImageScaleChangedListener(new ImageScaleListener(19, this));
                larger.setOnImageLoadedListener(new ImageEventListener(larger, this));
                larger.setOnImageLoadErrorListener(new ImageEventListener(this, larger));
                larger.setOnUserTouchChangedListener(new ImageEventListener(larger, this));
                loadImage();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    @Override
    public final void observeViewModel() {
        LiveData liveData = getDetailViewModel().mediaLiveData;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Five LiveData sources are observed through the same adapter kind 9; the second
        // IndexedObserver argument, 0 to 4, tells each observer which source it serves. Because
        // the view lifecycle owner is used, the observers are removed when the view is destroyed,
        // so a recreated view registers fresh ones without duplicates.
        liveData.observe(viewLifecycleOwner, new ObserverAdapter(9, new IndexedObserver(this, 0)));
        LiveData liveData2 = getDetailViewModel().statusLiveData;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        liveData2.observe(viewLifecycleOwner2, new ObserverAdapter(9, new IndexedObserver(this, 1)));
        LiveData liveData3 = getViewModel().pendingLiveData;
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        liveData3.observe(viewLifecycleOwner3, new ObserverAdapter(9, new IndexedObserver(this, 2)));
        LiveData liveData4 = getViewModel().qualityLiveData;
        LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
        liveData4.observe(viewLifecycleOwner4, new ObserverAdapter(9, new IndexedObserver(this, 3)));
        LiveData liveData5 = getViewModel().controlsLiveData;
        LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
        liveData5.observe(viewLifecycleOwner5, new ObserverAdapter(9, new IndexedObserver(this, 4)));
    }

    @Override
    public final void onClick(View view) {
        Integer integer;
        if (view != null) {
            integer = Integer.valueOf(view.getId());
        } else {
            integer = null;
        }
        // A null view, or any id other than view_original_image, falls through to onOtherClick,
        // which covers the image and root taps.
        if (integer == null || integer.intValue() != R.id.view_original_image) {
            onOtherClick();
            return;
        }
        // View Original：隱藏按鈕並載入原圖。
        ActivityBinding binding = this.binding;
        if (binding != null) {
            ((TextView) binding.viewOriginalImage).setVisibility(8);
            getViewModel().loadOriginal(getMedia());
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        ActivityBinding binding = this.binding;
        if (binding != null) {
            ((VelvezaSubsamplingScaleImageView) binding.itemMediaImage).resetState();
            loadImage();
            updateChrome(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    // 顯示元數據資訊。
    public final void bindMediaInfo() {
        ActivityBinding binding = this.binding;
        if (binding != null) {
            ViewHolderBinding layoutInformation = (ViewHolderBinding) binding.layoutInformation;
            ((TextView) layoutInformation.mediaName).setText(getMedia().getMediaName());
            ((TextView) layoutInformation.mediaDescription).setText(getMedia().getMediaDescription());
            String mediaId = getMedia().getMediaId();
            getDetailViewModel().loadMediaInfo(mediaId, new MultiActionCallback(16, this, mediaId));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    public final StateSource getViewModel() {
        return (StateSource) viewModelDelegate.getValue();
    }

    // 依下載狀態決定直接載入原圖，或在主執行緒排程工作後載入預覽圖。
    public final void loadImage() {
        StateSource viewModel = getViewModel();
        NasMedia key = getMedia();
        // The original is requested directly only when findDownloaded locates the media in the
        // download directory and isDownloaded is false for it. In every other case a kind-15 task
        // is launched in the view model's scope on Dispatchers.Default, and then the Glide preview
        // is fetched. The return keeps the preview path from also running after loadOriginal.
        if (
                MediaUtils.findDownloaded(
                    viewModel.getDownloadDir(), 
                    key
                ) != null && 
                !DownloadChecks.isDownloaded(getMedia())
        ) {
            getViewModel().loadOriginal(getMedia());
            return;
        } else {
            StateSource viewModel2 = this.getViewModel();
            CoroutineLauncher2.launch(
                ViewModelScopes.viewModelScope(viewModel2),
                Dispatchers.getDefault(),
                null,
                new SuspendTaskLambda2(15, viewModel2, null),
                2
            );
        }
        loadDownloadedImage();
    }

    // 清除前一次的載入目標，再透過 Glide 下載短邊 2160 的預覽圖。
    public final void loadDownloadedImage() {
        RequestManager d = com.bumptech.glide.Glide.with(this);
        kotlin.Lazy lazy2 = this.glideOptions;
        d.clear((Target) lazy2.getValue());
        getViewModel();
        NasMedia nasMedia = getMedia();
        // ensureInitialized is called before each AppConfig read: here for the server URL, and
        // again below for the session id.
        AppConfig.instance.ensureInitialized();
        String serverUrl = AppConfig.getServerUrl();
        HashMap hashMap = new HashMap();
        // act is thumbnail_immediate when the media's thumbnail field equals "0", and
        // thumbnail_from_inode for any other value, including null, because areEqual compares with
        // equals.
        hashMap.put("act", Intrinsics.areEqual(nasMedia.getMediaThumbnail(), "0") ? "thumbnail_immediate" : "thumbnail_from_inode");
        AppConfig.instance.ensureInitialized();
        hashMap.put("sid", AppConfig.getSessionId());
        hashMap.put("imageID", nasMedia.getMediaId());
        // Asks for a copy whose shorter side is 2160 pixels; the map holds this value as an
        // Integer, not a String.
        hashMap.put("preferred_short_side_length", 2160);
        getViewModel();
        // The result is fetched as a File. DiskCacheStrategy.DATA keeps the downloaded bytes on
        // disk, memory caching is skipped, and the priority is low. The signature from
        // MediaUtils.buildKey becomes part of the cache key, so a changed key forces a new
        // download instead of reusing the cached file.
        RequestBuilder builder = ((RequestBuilder) 
                ((RequestBuilder) com.bumptech.glide.Glide.with(
                    this
                ).as(
                    File.class
                ).apply(
                    com.bumptech.glide.request.RequestOptions.diskCacheStrategyOf(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).priority(com.bumptech.glide.Priority.LOW).skipMemoryCache(true)
                ).load(
                    UrlBuilder.buildUrl(
                        serverUrl,
                        "apps/photogallery/download_photogallery.cgi",
                        hashMap
                    )
                ).signature(
                    new SignatureKey(
                        MediaUtils.buildKey(
                            getMedia()
                        )
                    )
                )
            ).listener(
                new ThumbnailListener(4, this)
            )
        );
        builder.into((Target) lazy2.getValue());
    }

    // 影像已載入但尚無檔案且可載入原圖時，改載入原圖。
    public final void loadOriginalIfReady() {
        NasMedia media = getMedia();
        // When originalLoaded is false, nothing happens and the binding is not touched.
        if (getViewModel().originalLoaded) {
            ActivityBinding binding = this.binding;
            if (binding != null) {
                VelvezaSubsamplingScaleImageView image = (VelvezaSubsamplingScaleImageView) binding.itemMediaImage;
                // Example: with originalLoaded true, no image file yet, a load pending and
                // canLoadOriginal true, the original is loaded; if any one of these three checks
                // fails, the method returns without acting.
                if (!image.hasImageFile && image.isLoadPending && getViewModel().canLoadOriginal(media)) {
                    getViewModel().loadOriginal(media);
                    return;
                }
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        }
    }

    public final void updateLoadStatus() {
        TextView textView;
        boolean z;
        // A missing host activity counts as chrome shown.
        GalleryActivity activity = hostActivity;
        if (activity != null) {
            z = activity.chromeHidden;
        } else {
            z = false;
        }
        // load_status shows only when chrome is not hidden, the image is loaded and it came from a
        // file. For example, hidden chrome gives GONE whatever the image state.
        boolean z2 = false;
        if (!z) {
            ActivityBinding binding = this.binding;
            if (binding != null) {
                if (((VelvezaSubsamplingScaleImageView) binding.itemMediaImage).isImageLoaded()) {
                    ActivityBinding binding2 = this.binding;
                    if (binding2 != null) {
                        if (((VelvezaSubsamplingScaleImageView) binding2.itemMediaImage).hasImageFile) {
                            z2 = true;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        }
        // The binding is required even when chrome is hidden, because the visibility is written in
        // every case.
        ActivityBinding binding3 = this.binding;
        if (binding3 != null) {
            textView = (TextView) binding3.loadStatus;
            textView.setVisibility(z2 ? 0 : 8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
        throw null;
    }

    public final void updateQualityStatus() {
        // View Original shows only when the original is not loaded yet, the image is loaded, it
        // has no file, canLoadOriginal accepts the media and chrome is shown; a null host counts
        // as shown. Example: originalLoaded false, a loaded preview with no file, canLoadOriginal
        // true and chromeHidden true gives GONE.
        boolean z = false;
        ActivityBinding binding;
        if (!getViewModel().originalLoaded) {
            ActivityBinding binding2 = this.binding;
            if (binding2 != null) {
                if (((VelvezaSubsamplingScaleImageView) binding2.itemMediaImage).isImageLoaded()) {
                    ActivityBinding binding3 = this.binding;
                    if (binding3 != null) {
                        if (!((VelvezaSubsamplingScaleImageView) binding3.itemMediaImage).hasImageFile && getViewModel().canLoadOriginal(getMedia())) {
                            GalleryActivity activity = hostActivity;
                            if (activity != null ? !activity.chromeHidden : true)
                            {
                                z = true;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                        throw null;
                    }
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
                throw null;
            }
        }
        binding = this.binding;
        if (binding != null) {
            ((TextView) binding.viewOriginalImage).setVisibility(z ? 0 : 8);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mViewBinding");
            throw null;
        }
    }

    static {
        // Built once when the class loads and shared by every instance, so any caller that changes
        // this object changes it for all of them.
        GoogleMapOptions googleMapOptions = new GoogleMapOptions();
        googleMapOptions.liteMode(true);
        googleMapOptions.mapToolbarEnabled(false);
        googleMapOptions.compassEnabled(false);
        DEFAULT_MAP_OPTIONS = googleMapOptions;
    }
}
