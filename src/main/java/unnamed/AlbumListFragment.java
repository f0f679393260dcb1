package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;
import com.velveza.aifoto.plus.album.AlbumListActivity;
import com.velveza.aifoto.plus.album.PhotoSelectActivity;
import com.velveza.aifoto.plus.album.SmartAlbumActivity;
import com.velveza.aifoto.plus.album.SmartAlbumFaceActivity;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;
import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * The fragment itself is the callback handed to every adapter and the click listener for both
 * "view all" labels, so all taps end up in onItemClick or onClick.
 */
public final class AlbumListFragment extends BaseFragment implements AlbumSelectCallback, View.OnClickListener {
    /**
     * Assigned in F; every later read checks it for null and throws an uninitialized-property
     * error, so loadAlbums and the menu paths must not run before the view exists.
     */
    public AlbumListBinding viewBinding;
    /**
     * The three adapter and layout-manager pairs are assigned only when F finds an attached
     * activity; otherwise they keep their earlier values, null on the first pass.
     */
    public AlbumAdapter2 smartAdapter;
    public AlbumAdapter2 generalAdapter;
    public AlbumAdapter2 shareAdapter;
    public LinearLayoutManager smartLayoutManager;
    public LinearLayoutManager generalLayoutManager;
    public LinearLayoutManager shareLayoutManager;
    /**
     * Holds the loading dialog shown while the sub-album list for a "location" album is being
     * fetched.
     */
    public DialogHolder loadingDialog;
    /**
     * Both launchers stay null until F registers them; onItemClick and onClick check for null and
     * then do nothing.
     */
    public ActivityResultLauncher albumLauncher;
    public ActivityResultLauncher faceLauncher;
    /**
     * Filled lazily and cached by d0.
     */
    public MenuProvider viewModelFactory;
    /**
     * The view model is created on the first getValue call, in loadAlbums or onClick, not in the
     * constructor.
     */
    public final androidx.lifecycle.ViewModelLazy viewModel;
    /**
     * A single listener instance is attached to all three RecyclerViews.
     */
    public final AlbumScrollListener scrollListener;

    public AlbumListFragment() {
        super();
        // Kind 0 wraps this fragment and kind 1 wraps that producer, so the view-model owner is
        // resolved through the fragment.
        OwnerProducer fragmentProducer = new OwnerProducer(0, this);
        OwnerProducer ownerProducer = new OwnerProducer(1, fragmentProducer);
        // NONE means the lazy does no locking, so it must only be read from one thread, here the
        // main thread.
        kotlin.Lazy ownerLazy = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, ownerProducer);
        kotlin.reflect.KClass viewModelClass = Reflection.getOrCreateKotlinClass(FileCategoryViewModel.class);
        // The store and extras producers share ownerLazy, so the owner is looked up at most once
        // for both.
        LazyOwnerProducer storeProducer = new LazyOwnerProducer(ownerLazy, 0);
        LazyOwnerProducer extrasProducer = new LazyOwnerProducer(ownerLazy, 1);
        FactoryProducer factoryProducer = new FactoryProducer(0, this, ownerLazy);
        // The ViewModelLazy combines the class, the store, the factory producer and the extras;
        // nothing is built until its value is first requested.
        this.viewModel = new androidx.lifecycle.ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer);
        this.scrollListener = new AlbumScrollListener(1, this);
    }

    @Override
    public final void D(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.D(context);
        // Registration is paired with the unregister in I; the isDirty, isInvalidated and
        // isOutdated checks in K and O are made against this registration.
        EventBus.getDefault().register(this);
    }

    @Override
    public final View F(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned view is not yet in viewGroup; the caller attaches
        // it.
        final View inflate = layoutInflater.inflate(R.layout.fragment_album, viewGroup, false);
        // id always holds the last view being looked up, so the exception at the end names the
        // first missing view. For example, if general_view_all is absent, id is still
        // R.id.general_view_all when the lookup fails.
        int id = R.id.album_progress;
        final ProgressBar albumProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, R.id.album_progress);
        if (albumProgress != null) {
            id = R.id.general_album_recyclerView;
            final RecyclerView generalRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.general_album_recyclerView);
            if (generalRecyclerView != null) {
                id = R.id.general_group;
                // The group, guideline and two title layouts are only checked for presence; they
                // are not kept in the binding.
                if ((Group) ViewBindings.findChildViewById(inflate, R.id.general_group) != null) {
                    id = R.id.general_view_all;
                    final TextView generalViewAll = (TextView) ViewBindings.findChildViewById(inflate, R.id.general_view_all);
                    if (generalViewAll != null) {
                        id = R.id.guideline;
                        if ((Guideline) ViewBindings.findChildViewById(inflate, R.id.guideline) != null) {
                            id = R.id.share_with_me_group;
                            final Group shareWithMeGroup = (Group) ViewBindings.findChildViewById(inflate, R.id.share_with_me_group);
                            if (shareWithMeGroup != null) {
                                id = R.id.share_with_me_recyclerView;
                                final RecyclerView shareRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.share_with_me_recyclerView);
                                if (shareRecyclerView != null) {
                                    id = R.id.share_with_me_view_all;
                                    final TextView shareWithMeViewAll = (TextView) ViewBindings.findChildViewById(inflate, R.id.share_with_me_view_all);
                                    if (shareWithMeViewAll != null) {
                                        id = R.id.smart_album_recyclerView;
                                        final RecyclerView smartRecyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.smart_album_recyclerView);
                                        if (smartRecyclerView != null) {
                                            id = R.id.title_general_albums;
                                            if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.title_general_albums) != null) {
                                                id = R.id.title_share_with_me;
                                                if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.title_share_with_me) != null) {
                                                    // The layout's root must be a ScrollView, or this
                                                    // cast throws.
                                                    final ScrollView root = (ScrollView) inflate;
                                                    final AlbumListBinding binding = new AlbumListBinding();
                                                    binding.root = root;
                                                    binding.albumProgress = albumProgress;
                                                    binding.generalAlbumRecyclerView = generalRecyclerView;
                                                    binding.generalViewAll = generalViewAll;
                                                    binding.shareWithMeGroup = shareWithMeGroup;
                                                    binding.shareWithMeRecyclerView = shareRecyclerView;
                                                    binding.shareWithMeViewAll = shareWithMeViewAll;
                                                    binding.smartAlbumRecyclerView = smartRecyclerView;
                                                    this.viewBinding = binding;
                                                    final FragmentActivity activity = this.getActivity();
                                                    if (activity != null) {
                                                        final AlbumAdapter2 smartAdapter = new AlbumAdapter2(activity);
                                                        smartAdapter.callback = this;
                                                        this.smartAdapter = smartAdapter;
                                                        final LinearLayoutManager smartLayoutManager = new LinearLayoutManager(activity);
                                                        // Orientation 0 is LinearLayoutManager.HORIZONTAL,
                                                        // so each row scrolls sideways; the same setting is
                                                        // used for the general and share rows.
                                                        smartLayoutManager.setOrientation(0);
                                                        this.smartLayoutManager = smartLayoutManager;
                                                        final AlbumAdapter2 generalAdapter = new AlbumAdapter2(activity);
                                                        generalAdapter.callback = this;
                                                        this.generalAdapter = generalAdapter;
                                                        final LinearLayoutManager generalLayoutManager = new LinearLayoutManager(activity);
                                                        generalLayoutManager.setOrientation(0);
                                                        this.generalLayoutManager = generalLayoutManager;
                                                        final AlbumAdapter2 shareAdapter = new AlbumAdapter2(activity);
                                                        shareAdapter.callback = this;
                                                        this.shareAdapter = shareAdapter;
                                                        final LinearLayoutManager shareLayoutManager = new LinearLayoutManager(activity);
                                                        shareLayoutManager.setOrientation(0);
                                                        this.shareLayoutManager = shareLayoutManager;
                                                    }
                                                    // viewBinding was assigned just above, so this null
                                                    // check and the ones after it cannot fail on this
                                                    // path.
                                                    final AlbumListBinding binding1 = this.viewBinding;
                                                    if (binding1 == null) {
                                                        Intrinsics.throwUninitializedProperty("viewBinding");
                                                        throw null;
                                                    }
                                                    ((TextView) binding1.generalViewAll).setOnClickListener(this);
                                                    final AlbumListBinding binding2 = this.viewBinding;
                                                    if (binding2 == null) {
                                                        Intrinsics.throwUninitializedProperty("viewBinding");
                                                        throw null;
                                                    }
                                                    ((TextView) binding2.shareWithMeViewAll).setOnClickListener(this);
                                                    final AlbumListBinding binding3 = this.viewBinding;
                                                    if (binding3 == null) {
                                                        Intrinsics.throwUninitializedProperty("viewBinding");
                                                        throw null;
                                                    }
                                                    final RecyclerView smart = (RecyclerView) binding3.smartAlbumRecyclerView;
                                                    smart.setLayoutManager(this.smartLayoutManager);
                                                    smart.setAdapter(this.smartAdapter);
                                                    // The RecyclerViews are new on each inflate, so one
                                                    // spacing decoration is added per view and they do
                                                    // not pile up.
                                                    smart.addItemDecoration(new SpacingDecoration(0, this));
                                                    smart.setFocusable(true);
                                                    smart.setFocusableInTouchMode(true);
                                                    // Only the smart row is made focusable and asked for
                                                    // focus.
                                                    smart.requestFocus();
                                                    // A null item animator turns off change animations,
                                                    // so rows are redrawn without fades when the
                                                    // adapters are refreshed.
                                                    smart.setItemAnimator(null);
                                                    final AlbumScrollListener scrollListener = this.scrollListener;
                                                    // The same scrollListener instance is added to the
                                                    // general and share rows below.
                                                    smart.addOnScrollListener(scrollListener);
                                                    final AlbumListBinding binding4 = this.viewBinding;
                                                    if (binding4 == null) {
                                                        Intrinsics.throwUninitializedProperty("viewBinding");
                                                        throw null;
                                                    }
                                                    final RecyclerView general = (RecyclerView) binding4.generalAlbumRecyclerView;
                                                    general.setLayoutManager(this.generalLayoutManager);
                                                    general.setAdapter(this.generalAdapter);
                                                    general.addItemDecoration(new SpacingDecoration(0, this));
                                                    general.setItemAnimator(null);
                                                    general.addOnScrollListener(scrollListener);
                                                    final AlbumListBinding binding5 = this.viewBinding;
                                                    if (binding5 == null) {
                                                        Intrinsics.throwUninitializedProperty("viewBinding");
                                                        throw null;
                                                    }
                                                    final RecyclerView share = (RecyclerView) binding5.shareWithMeRecyclerView;
                                                    share.setLayoutManager(this.shareLayoutManager);
                                                    share.setAdapter(this.shareAdapter);
                                                    share.addItemDecoration(new SpacingDecoration(0, this));
                                                    share.setItemAnimator(null);
                                                    share.addOnScrollListener(scrollListener);
                                                    this.setHasOptionsMenu(true);
                                                    // Each view creation registers fresh launchers and
                                                    // replaces the previous ones; the two contracts
                                                    // differ only in their result callbacks.
                                                    this.albumLauncher = (ActivityResultLauncher) this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new AlbumListResultCallback(5, this));
                                                    this.faceLauncher = (ActivityResultLauncher) this.registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new FaceResultCallback(6, this));
                                                    // Needs viewBinding, which is set above, because it
                                                    // shows the progress bar before loading.
                                                    this.loadAlbums();
                                                    final LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                                                    final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                                                    // Runs on the main dispatcher inside the fragment's
                                                    // lifecycle scope, so this coroutine is cancelled
                                                    // when that lifecycle is destroyed.
                                                    CoroutineLauncher2.launch(lifecycleScope, MainDispatcherHolder.dispatcher, null, new CoroutineStateMachine(1, this, null), 2);
                                                    final AlbumListBinding binding6 = this.viewBinding;
                                                    if (binding6 == null) {
                                                        Intrinsics.throwUninitializedProperty("viewBinding");
                                                        throw null;
                                                    }
                                                    return (ScrollView) binding6.root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required child views above is null; getResourceName turns
        // the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void I() {
        E0 = true;
        // Clearing the cached lists makes the null checks in K and O true, so the next visible
        // pass reloads. smartAlbums is cleared here too, but K and O do not check it.
        final AlbumRepository t = AlbumRepository.getInstance();
        t.generalAlbums = null;
        t.sharedAlbums = null;
        t.smartAlbums = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public final void K(final boolean b) {
        super.K(b);
        if (!b && (EventBus.getDefault().isDirty(this) || EventBus.getDefault().isInvalidated(this) || EventBus.getDefault().isOutdated(this) || (ArrayList)AlbumRepository.getInstance().generalAlbums == null
                || (ArrayList)AlbumRepository.getInstance().sharedAlbums == null)) {
            this.loadAlbums();
        }
    }

    @Override
    public final void O() {
        E0 = true;
        // Same staleness test as K, inverted: it returns early only when all three flags are clear
        // and both lists are present; otherwise it reloads.
        if (!EventBus.getDefault().isInvalidated(this) && !EventBus.getDefault().isDirty(this) && !EventBus.getDefault().isOutdated(this) && (ArrayList)AlbumRepository.getInstance().generalAlbums != null
                && (ArrayList)AlbumRepository.getInstance().sharedAlbums != null) {
            return;
        }
        this.loadAlbums();
    }

    @Override
    public final void onItemClick(int n, final Object o) {
        // A null o passes the cast and is then ignored by the check below; a non-Album object
        // makes the cast throw.
        final Album album = (Album)o;
        if (getActivity() != null && album != null) {
            final String type = album.getType();
            if (type != null) {
                // types that leave this block open the smart album screen
                openSmartAlbum: {
                    switch (type) {
                        case "recent":
                            break openSmartAlbum;
                        case "typeAddAlbum":
                            this.startActivity(new Intent(getActivity(), PhotoSelectActivity.class));
                            return;
                        case "general":
                            // A plain break leaves only the switch, so "general" and "share" fall
                            // through to the AlbumDetailActivity start below; break openSmartAlbum
                            // skips to SmartAlbumActivity.
                            break;
                        case "face":
                            {
                                final ActivityResultLauncher faceLauncher = this.faceLauncher;
                                // faceLauncher is null until F has run; the tap is then dropped.
                                if (faceLauncher != null) {
                                    faceLauncher.launch(new Intent(getActivity(), SmartAlbumFaceActivity.class), null);
                                    return;
                                }
                                return;
                            }
                        case "share":
                            break;
                        case "video":
                            break openSmartAlbum;
                        case "favorite":
                            break openSmartAlbum;
                        case "duplicate":
                            this.startActivity(new Intent(getActivity(), DuplicateActivity.class));
                            return;
                        case "location":
                            {
                                final FragmentActivity activity = getActivity();
                                if (activity != null) {
                                    // The dialog is shown before the request is queued and kept in
                                    // loadingDialog.
                                    this.loadingDialog = DialogUtils.showLoading(activity);
                                    final AlbumRepository repository = AlbumRepository.getInstance();
                                    final String albumType = album.getType();
                                    final SubalbumResultHandler handler = new SubalbumResultHandler(1, this, activity);
                                    repository.getClass();
                                    final ApiClient scope = AppConfig.client;
                                    // Builds the gallery API from the shared AppConfig client,
                                    // then queues an asynchronous "listSubalbum" request with the
                                    // current token and the album's type. The same handler
                                    // receives both the success result and the failure result.
                                    final PhotoGalleryApi api = (PhotoGalleryApi) RoomBuilderFactory.createService(scope, PhotoGalleryApi.class, null);
                                    scope.prepare();
                                    api.getAlbumList("listSubalbum", AppConfig.getToken(), albumType, null, null).enqueue(new ResultCallbackAdapter(handler, handler, 3));
                                    return;
                                }
                                return;
                            }
                        default:
                            return;
                    }
                    // The album is passed to the next screen through the static AlbumCache, not as
                    // an intent extra.
                    AlbumCache.currentAlbum = album;
                    this.startActivity(new Intent(getActivity(), AlbumDetailActivity.class));
                    return;
                }
                AlbumCache.currentAlbum = album;
                this.startActivity(new Intent(getActivity(), SmartAlbumActivity.class));
            }
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory d0() {
        MenuProvider viewModelFactory = this.viewModelFactory;
        if (viewModelFactory == null) {
            viewModelFactory = new MenuProvider(0, this);
            this.viewModelFactory = viewModelFactory;
        }
        return viewModelFactory;
    }

    public final void loadAlbums() {
        // Without an attached activity the call is a no-op, so calls from detached states do
        // nothing.
        if (this.getActivity() == null) {
            return;
        }
        final AlbumListBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedProperty("viewBinding");
            throw null;
        }
        ((ProgressBar) binding.albumProgress).setVisibility(0);
        final FileCategoryViewModel fileCategoryViewModel = (FileCategoryViewModel)this.viewModel.getValue();
        final CoroutineScope2 viewModelScope = ViewModelScopes.viewModelScope(fileCategoryViewModel);
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // The load runs on the IO dispatcher in the view model's own scope, not the fragment's, so
        // it is not tied to the fragment's view.
        CoroutineLauncher2.launch(viewModelScope, Dispatchers.getIO(), null, new SpanSaveCoroutine(fileCategoryViewModel, null), 2);
    }

    @Override
    public final void onClick(final View view) {
        final Intent intent = new Intent(this.getActivity(), AlbumListActivity.class);
        Integer value;
        if (view != null) {
            // Boxed so that a null view gives a null id, which the comparison below treats as "not
            // general".
            value = view.getId();
        }
        else {
            value = null;
        }
        final int value2 = R.id.general_view_all;
        final androidx.lifecycle.ViewModelLazy viewModel = this.viewModel;
        // Any view other than general_view_all, including a null view, takes the share-with-me
        // branch.
        if (value != null && value == value2) {
            // A fresh ArrayList copy of the category list is put in the static AlbumCache for the
            // list screen; the title extra matches the chosen category.
            AlbumCache.albums = new ArrayList<>(((FileCategoryViewModel)viewModel.getValue()).getItemsByCategory("general"));
            intent.putExtra("title", this.getString(R.string.my_albums));
        }
        else {
            AlbumCache.albums = new ArrayList<>(((FileCategoryViewModel)viewModel.getValue()).getItemsByCategory("share_to_me"));
            intent.putExtra("title", this.getString(R.string.share_with_me));
        }
        final ActivityResultLauncher albumLauncher = this.albumLauncher;
        // If albumLauncher is not yet registered, nothing starts, but AlbumCache.albums has
        // already been replaced.
        if (albumLauncher != null) {
            albumLauncher.launch(intent, null);
        }
    }
}
