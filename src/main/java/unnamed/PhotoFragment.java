package unnamed;

import androidx.activity.result.contract.ActivityResultContracts;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.MainActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.photo.beans.ItemInfo;
import com.velveza.aifoto.plus.utilities.VelvezaGridLayoutManager;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.libraryasustorlogin.login.database.LoginInfo;
import com.velveza.libraryasustorscroller.VelvezaScroller;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.reflect.KClass;
import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LifecycleCoroutineScope;

/**
 * Needs its factory at construction; the same factory object becomes the view model's factory in
 * onCreateView, so getViewModel().getFactory() and this.factory normally refer to one object.
 */
public final class PhotoFragment extends BaseFragment {
    /**
     * Fixed for the fragment's life; G reads it directly to undo the registrations that
     * onCreateView made through the view model.
     */
    public final TimelineFragmentBase factory;
    /**
     * Null until onCreateView has found every required view; each read checks it and throws the
     * uninitialized-property exception for viewBinding if it is still null.
     */
    public FragmentPhotoBinding binding;
    /**
     * Resolved on each getViewModel call; the class, store, factory and owner accessors it wraps
     * are all built in the constructor from one shared lazy holder.
     */
    public final SourceWrapper viewModelLazy;

    /**
     * Either the layout's own action toolbar or a view found in the host activity, chosen in
     * onCreateView from the factory's getSelectionCount; it stays null if the activity lookup
     * finds nothing.
     */
    public Toolbar toolbar;
    public ItemInfo selectedItem;
    /**
     * Created in onCreateView only when an activity is present, so every later use null-checks it.
     */
    public TimelineAdapter adapter;
    /**
     * Built with getSpanCount() in onCreateView; changeViewMode, updateLayout and
     * onConfigurationChanged later change its span count.
     */
    public VelvezaGridLayoutManager layoutManager;
    /**
     * Registered in onCreateView; its result goes to PhotoFragmentListener kind 4.
     */
    public ActivityResultLauncher permissionLauncher;
    /**
     * Registered in onCreateView; its result goes to PhotoFragmentListener kind 3.
     */
    public ActivityResultLauncher filePickerLauncher;

    /**
     * Created once and handed to each new adapter as its selectionListener.
     */
    public final PhotoFragmentListener onSelectionChanged;
    /**
     * Handed to each new adapter as its sectionListener.
     */
    public final PhotoFragmentListener onSectionSelected;
    /**
     * Added to the RecyclerView as an item decoration in onCreateView.
     */
    public final FooterListener scrollListener;
    /**
     * Set on both the RecyclerView and the fast scroller, so scrolling by either path reaches the
     * same listener.
     */
    public final ActionListener scrollStateListener;
    /**
     * Returned by getTransitionHelper.
     */
    public final FragmentTransitionHelper transitionHelper;

    /**
     * Builds only the lazy view-model chain and the listener objects; no view exists yet, so
     * everything that touches views waits for onCreateView.
     */
    public PhotoFragment(TimelineFragmentBase factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");
        this.factory = factory;
        // The factory's options menu (getViewType, -1 for none) is shown in the host's app bar; the grid
        // takes the app bar's clicks either way, so a host's own Select (album screens) starts its selection.
        setHasOptionsMenu(true);
        // Kind 19 gives the owner, and kind 20 wraps that owner supplier to produce the store.
        final FragmentProducer ownerLambda = new FragmentProducer(19, this);
        final FragmentProducer storeLambda = new FragmentProducer(20, ownerLambda);
        // LazyThreadSafetyMode.NONE resolves the holder once with no locking, so its first read is
        // not guarded against concurrent access.
        final kotlin.Lazy holder = LazyKt.lazy(LazyThreadSafetyMode.NONE, storeLambda);
        final KClass viewModelClass = Reflection.getOrCreateKotlinClass(TimelineSelectionViewModel.class);
        OwnerAccessor storeLambda2 = new OwnerAccessor(holder, 8);
        OwnerAccessor ownerGetter = new OwnerAccessor(holder, 9);
        CameraRegistration getFactory = new CameraRegistration(16, this, holder);
        // The store, owner and factory accessors all read the same holder, which ties the view
        // model to one owner.
        this.viewModelLazy = new SourceWrapper(viewModelClass, storeLambda2, getFactory, ownerGetter);
        // Each listener is a small class whose int picks its behaviour; the kinds used here are 0,
        // 2, 6, 7 and 3.
        this.onSelectionChanged = new PhotoFragmentListener(this, 0);
        this.onSectionSelected = new PhotoFragmentListener(this, 2);
        this.scrollListener = new FooterListener(6, this);
        this.scrollStateListener = new ActionListener(7, this);
        this.transitionHelper = new FragmentTransitionHelper(3, this);
    }

    /**
     * Applies a new time mode: it writes it to the factory, persists it, updates the adapter and
     * the columns, rebuilds the timeline without discarding loaded data, then fades a snapshot of
     * the grid. Example: mode 3 stores 3 as viewMode and layoutMode, saves time_mode=3, and sets
     * columns to getSpanCount(3), at least 5.
     */
    public static final void changeViewMode(PhotoFragment photoFragment, int viewMode) {
        TimelineSelectionViewModel viewModel = photoFragment.getViewModel();
        viewModel.getFactory().viewMode = viewMode;
        // The grid takes the time mode's columns until the View sheet chooses a view type.
        viewModel.getFactory().layoutMode = viewMode;
        SharedPreferences sharedPrefs = AppPreferences.appPrefs;
        Application application = viewModel.getApplication();
        int savedMode = viewModel.getFactory().viewMode;
        // initPrefs runs before appPrefs is read again, and the null checks below skip saving if
        // it is still null, so a failed initialization only loses persistence.
        AppPreferences.initPrefs(application);
        SharedPreferences sharedPreferences = AppPreferences.appPrefs;
        if (sharedPreferences != null) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            if (editor != null) {
                SharedPreferences.Editor putIntEditor = editor.putInt("time_mode", savedMode);
                if (putIntEditor != null) {
                    // apply writes in the background; the in-memory factory fields already hold
                    // the new mode, so nothing here waits for the write.
                    putIntEditor.apply();
                }
            }
        }
        // The adapter is null when no activity existed at view creation; only the factory fields
        // were updated then.
        TimelineAdapter adapter = photoFragment.adapter;
        if (adapter != null) {
            adapter.viewMode = viewMode;
        }
        // The grid's columns follow the mode (getSpanCount), as on a configuration change.
        if (photoFragment.layoutManager != null) {
            photoFragment.layoutManager.setSpanCount(photoFragment.getSpanCount());
        }
        // resetData(false) sets isSelectionActive, so updateSections ignores rows of the old
        // timeline until the factory's buildTimeline result is in place.
        photoFragment.resetData(false);
        // The snapshot is drawn after resetData, from whatever the RecyclerView currently shows.
        photoFragment.showSnapshotAnimation();
    }

    /**
     * Called as the grid scrolls; it walks the visible positions and reports each section to the
     * factory only the first time it is seen, tracked in three sets. Example in mode 2: a TimeSpan
     * row with section "A" goes into collapsedSections and is reported by setSelectedItem; a later
     * item with section "A1" starts with "A" and is skipped; an item with section "B" goes into
     * expandedSections and is reported by setSubtitle.
     */
    public static final void updateSections(PhotoFragment photoFragment) {
        LinearLayoutManager layoutManager = photoFragment.layoutManager;
        // Position -1 means there is no layout manager or nothing is laid out.
        int firstVisible = (layoutManager != null ? layoutManager.findFirstVisibleItemPosition() : -1);

        LinearLayoutManager layoutManager2 = photoFragment.layoutManager;
        int lastVisible = (layoutManager2 != null ? layoutManager2.findLastVisibleItemPosition() : -1);
        // With no visible range there is nothing to report.
        if (firstVisible == -1 || lastVisible == -1) {
            return;
        }
        // While a full reload runs (resetData sets isSelectionActive until the new timeline is
        // built) the rows on screen are the old timeline's: none is reported, so the new
        // timeline's sections are each loaded once it is in place.
        if (photoFragment.getViewModel().isSelectionActive) {
            return;
        }

        TimelineSelectionViewModel viewModel = photoFragment.getViewModel();

        // The sets are created lazily here; onCreateView and resetData only clear them when they
        // exist, so they start empty either way.
        if (viewModel.expandedSections == null) {
            viewModel.expandedSections = new HashSet<>();
        }

        if (viewModel.collapsedSections == null) {
            viewModel.collapsedSections = new HashSet<>();
        }

        if (viewModel.pendingItems == null) {
            viewModel.pendingItems = new HashSet<>();
        }

        // The range is inclusive, so the last visible row is checked as well.
        for (int i = firstVisible; i <= lastVisible; i++) {
            // sectionItems maps adapter positions to items; a position with no entry gives null
            // and is skipped.
            SparseArray array = viewModel.sectionItems;
            BaseItem baseItem;

            if (array != null && (baseItem = (BaseItem) array.get(i)) != null) {
                // TimeSpan rows are tracked in collapsedSections in mode 2 and in pendingItems in
                // mode 3; in any other mode they take the else branch like ordinary items.
                if (baseItem instanceof TimeSpan && viewModel.getFactory().viewMode == 2) {
                    HashSet set = viewModel.collapsedSections;
                    if (set != null) {
                        String section = baseItem.getSection();
                        Intrinsics.checkNotNullExpressionValue(section, "getSection(...)");
                        // HashSet.add returns false for a section already present, so a header
                        // scrolled back into view is not reported a second time.
                        if (set.add(section)) {
                            // The order is section size first, then the position-to-section entry,
                            // then setSelectedItem with the current viewMode and the section.
                            viewModel.getFactory().pageIndex = baseItem.getSectionSize();
                            viewModel.getFactory().putIndex(i, baseItem.getSection());
                            TimelineFragmentBase timelineFragmentBase2 = viewModel.getFactory();
                            String section2 = baseItem.getSection();
                            timelineFragmentBase2.setSelectedItem(viewModel.getFactory().viewMode, section2);
                        }
                    }
                } else if (baseItem instanceof TimeSpan && viewModel.getFactory().viewMode == 3) {
                    HashSet set2 = viewModel.pendingItems;
                    if (set2 != null) {
                        String section = baseItem.getSection();
                        Intrinsics.checkNotNullExpressionValue(section, "getSection(...)");
                        // Same once-only rule as in mode 2, but in its own set, so headers
                        // reported in mode 2 do not block mode 3.
                        if (set2.add(section)) {
                            viewModel.getFactory().pageIndex = baseItem.getSectionSize();
                            viewModel.getFactory().putIndex(i, baseItem.getSection());
                            TimelineFragmentBase timelineFragmentBase2 = viewModel.getFactory();
                            String section2 = baseItem.getSection();
                            timelineFragmentBase2.setSelectedItem(viewModel.getFactory().viewMode, section2);
                        }
                    }
                } else {
                    // Items that belong to an already tracked month/year section are skipped
                    boolean coveredBySection = false;
                    // Only modes 2 and 3 test prefixes; in other modes coveredBySection stays
                    // false and every item is reported under its own section.
                    if (viewModel.getFactory().viewMode == 2) {
                        HashSet set = viewModel.collapsedSections;
                        if (set != null) {
                            Iterator iterator = set.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                String prefix = (String) next;
                                String section = baseItem.getSection();
                                Intrinsics.checkNotNullExpressionValue(section, "getSection(...)");
                                // The prefix match is case-sensitive, since ignoreCase is false.
                                if (StringsKt.startsWith(section, prefix, false)) {
                                    coveredBySection = true;
                                    break;
                                }
                            }
                        }
                    } else if (viewModel.getFactory().viewMode == 3) {
                        HashSet set2 = viewModel.pendingItems;
                        if (set2 != null) {
                            Iterator iterator = set2.iterator();
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                String prefix = (String) next;
                                String section = baseItem.getSection();
                                Intrinsics.checkNotNullExpressionValue(section, "getSection(...)");
                                if (StringsKt.startsWith(section, prefix, false)) {
                                    coveredBySection = true;
                                    break;
                                }
                            }
                        }
                    }
                    // An item that no tracked header covers is recorded under its own section,
                    // again once only, and the factory gets setSubtitle rather than
                    // setSelectedItem.
                    if (!coveredBySection) {
                        HashSet set3 = viewModel.expandedSections;
                        if (set3 != null) {
                            String section = baseItem.getSection();
                            Intrinsics.checkNotNullExpressionValue(section, "getSection(...)");
                            if (set3.add(section)) {
                                viewModel.getFactory().pageIndex = baseItem.getSectionSize();
                                viewModel.getFactory().putIndex(i, baseItem.getSection());
                                viewModel.getFactory().setSubtitle(baseItem.getSection());
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        RefreshRegistry.getInstance().listeners.add(this);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_photo, viewGroup, false);
        // id is updated before every lookup so the exception at the end can name the view that was
        // missing.
        int id = R.id.action_toolbar;
        Toolbar actionToolbar = (Toolbar) ViewBindings.findChildViewById(inflate, id);
        if (actionToolbar != null) {
            id = R.id.empty_image;
            ImageView emptyImage = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (emptyImage != null) {
                id = R.id.empty_layout;
                LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, id);
                if (emptyLayout != null) {
                    id = R.id.empty_text;
                    TextView emptyText = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (emptyText != null) {
                        id = R.id.empty_upload_button;
                        Button emptyUploadButton = (Button) ViewBindings.findChildViewById(inflate, id);
                        if (emptyUploadButton != null) {
                            id = R.id.guideline;
                            // The guideline must exist, but it is not kept in the binding.
                            if ((Guideline) ViewBindings.findChildViewById(inflate, id) != null) {
                                id = R.id.photo_progress;
                                ProgressBar photoProgress = (ProgressBar) ViewBindings.findChildViewById(inflate, id);
                                if (photoProgress != null) {
                                    id = R.id.photo_refreshLayout;
                                    SwipeRefreshLayout photoRefreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(inflate, id);
                                    if (photoRefreshLayout != null) {
                                        id = R.id.recyclerView_timeLine;
                                        RecyclerView timelineView = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
                                        if (timelineView != null) {
                                            id = R.id.snapshotView;
                                            ImageView snapshotView = (ImageView) ViewBindings.findChildViewById(inflate, id);
                                            if (snapshotView != null) {
                                                id = R.id.timeline_fast_scroller;
                                                VelvezaScroller fastScroller = (VelvezaScroller) ViewBindings.findChildViewById(inflate, id);
                                                if (fastScroller != null) {
                                                    this.binding = new FragmentPhotoBinding((ConstraintLayout) inflate, actionToolbar,
                                                            emptyImage, emptyLayout, emptyText,
                                                            emptyUploadButton, photoProgress, photoRefreshLayout,
                                                            timelineView, snapshotView, fastScroller);
                                                    TimelineSelectionViewModel viewModel = getViewModel();

                                                    // Links the factory and the view model both ways:
                                                    // the factory receives its container, this fragment
                                                    // as host, and the view model's selection and
                                                    // section-title callbacks, and it becomes the
                                                    // factory that getFactory() returns from then on.
                                                    TimelineFragmentBase timelineFragmentBase = this.factory;
                                                    timelineFragmentBase.container = viewGroup;
                                                    timelineFragmentBase.fragmentHost = this;
                                                    viewModel.factory = timelineFragmentBase;
                                                    timelineFragmentBase.timelineController = viewModel.onSelectionChanged;
                                                    timelineFragmentBase.dataLoader = viewModel.sectionTitleProvider;

                                                    // Only a TimelineFragment factory gets a pinch
                                                    // detector; the touch listener that feeds it is set
                                                    // later under the same test.
                                                    if (timelineFragmentBase instanceof TimelineFragment) {
                                                        ScaleGestureDetector scaleGestureDetector = new ScaleGestureDetector(viewModel.getApplication(), viewModel.onBackPressed);
                                                        viewModel.scaleDetector = scaleGestureDetector;
                                                    }

                                                    // A getSelectionCount of -1 selects the layout's own
                                                    // toolbar; any other value is used as a view id in
                                                    // the host activity, and without an activity the
                                                    // toolbar is null.
                                                    if (getViewModel().getFactory().getSelectionCount() == -1) {
                                                        FragmentPhotoBinding toolbarBinding = this.binding;
                                                        if (toolbarBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                            throw null;
                                                        }
                                                        this.toolbar = (Toolbar) toolbarBinding.actionToolbar;

                                                    } else {
                                                        Activity activity = getActivity();
                                                        this.toolbar = activity != null ? (Toolbar) activity.findViewById(getViewModel().getFactory().getSelectionCount()) : null;
                                                    }

                                                    FragmentActivity mainActivity = getActivity();
                                                    if (mainActivity != null) {
                                                        // The starting column count follows the factory's
                                                        // current layoutMode.
                                                        this.layoutManager = new VelvezaGridLayoutManager(getSpanCount());
                                                        this.adapter = new TimelineAdapter(mainActivity, this.layoutManager);
                                                        // The adapter shows this page's rows and selects through its view model.
                                                        this.adapter.fragment = this;
                                                    }

                                                    final LifecycleCoroutineScope lifecycleScope2 = LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
                                                    final CoroutineDispatcher mainDispatcher2 = Dispatchers.getMain();
                                                    final CoroutineDispatcher dispatcher = Dispatchers.getMain();

                                                    // Three coroutines of LifecycleResumeLambda kinds 1,
                                                    // 3 and 4 run on the main dispatcher in the view's
                                                    // lifecycle scope, so they are cancelled when the
                                                    // view is destroyed and started again with a new
                                                    // view.
                                                    CoroutineLauncher2.launch(lifecycleScope2, dispatcher, null, new LifecycleResumeLambda(this, null, 1), 2);
                                                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), dispatcher, null, new LifecycleResumeLambda(this, null, 3), 2);
                                                    CoroutineLauncher2.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), dispatcher, null, new LifecycleResumeLambda(this, null, 4), 2);

                                                    // Styles whichever toolbar was chosen as the
                                                    // selection toolbar: select colours, a cancel icon
                                                    // handled by IndexedClickListener kind 1, and the
                                                    // factory's menu when getMenuId is not -1, with
                                                    // clicks routed to PhotoFragmentListener kind 5.
                                                    if (getContext() != null) {
                                                        Toolbar selectToolbar = toolbar;
                                                        if (selectToolbar != null) {
                                                            int color = selectToolbar.getContext().getColor(R.color.colorToolbarSelectBackground);
                                                            selectToolbar.setBackgroundColor(color);
                                                            int titleColor = selectToolbar.getContext().getColor(R.color.colorToolbarSelectTitleText);
                                                            selectToolbar.setTitleTextColor(titleColor);
                                                            selectToolbar.setNavigationIcon(R.drawable.ic_menu_cancel_reverse);
                                                            selectToolbar.setNavigationOnClickListener(new IndexedClickListener(this, 1));
                                                            // The factory keeps this toolbar so it can update it
                                                            // as well.
                                                            getViewModel().getFactory().toolbar = selectToolbar;

                                                            if (getViewModel().getFactory().getMenuId() != -1) {
                                                                selectToolbar.inflateMenu(getViewModel().getFactory().getMenuId());
                                                                selectToolbar.setOnMenuItemClickListener(new PhotoFragmentListener(this, 5));
                                                            }

                                                        }
                                                    }

                                                    // If the factory's selectionMode flag is set, this
                                                    // new view enters selection mode again.
                                                    if (getViewModel().getFactory().selectionMode) {
                                                        setSelectionMode(true);
                                                    }

                                                    FragmentPhotoBinding recyclerViewBinding = this.binding;
                                                    if (recyclerViewBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }

                                                    RecyclerView recyclerView = (RecyclerView) recyclerViewBinding.recyclerViewTimeLine;
                                                    // With no item animator, data changes are redrawn
                                                    // without animation.
                                                    recyclerView.setItemAnimator(null);
                                                    recyclerView.setLayoutManager(this.layoutManager);
                                                    recyclerView.setAdapter(this.adapter);
                                                    recyclerView.addItemDecoration(scrollListener);
                                                    recyclerView.addOnScrollListener(scrollStateListener);

                                                    TimelineAdapter adapter = this.adapter;
                                                    if (adapter != null) {
                                                        // The adapter starts in the factory's current mode,
                                                        // the same value changeViewMode later writes.
                                                        adapter.viewMode = getViewModel().getFactory().viewMode;
                                                    }

                                                    FragmentPhotoBinding refreshBinding = this.binding;
                                                    if (refreshBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }

                                                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) refreshBinding.photoRefreshLayout;
                                                    // A swipe goes to PhotoFragmentListener kind 1;
                                                    // setSelectionMode turns swiping off while
                                                    // selecting.
                                                    swipeRefreshLayout.setOnRefreshListener(new PhotoFragmentListener(this, 1));
                                                    swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
                                                    swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorSwipeRefreshProgressBackground);

                                                    FragmentPhotoBinding velvezaScrollerBinding = this.binding;
                                                    if (velvezaScrollerBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }

                                                    VelvezaScroller velvezaScroller = (VelvezaScroller) velvezaScrollerBinding.timelineFastScroller;
                                                    // The scroller reports to the same listener as the
                                                    // RecyclerView, then is bound to that RecyclerView.
                                                    velvezaScroller.setRecyclerViewOnScrollListener(scrollStateListener);

                                                    FragmentPhotoBinding scrollerTargetBinding = this.binding;
                                                    if (scrollerTargetBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    velvezaScroller.setRecyclerView((RecyclerView) scrollerTargetBinding.recyclerViewTimeLine);

                                                    TimelineAdapter adapterRef = this.adapter;
                                                    if (adapterRef != null) {
                                                        adapterRef.selectionListener = onSelectionChanged;
                                                        adapterRef.sectionListener = onSectionSelected;
                                                    }

                                                    // The reported-section sets are cleared before
                                                    // refresh so updateSections reports every section of
                                                    // the new data again instead of treating it as
                                                    // already seen.
                                                    TimelineSelectionViewModel viewModel2 = getViewModel();
                                                    HashSet expandedSections = viewModel2.expandedSections;
                                                    if (expandedSections != null) {
                                                        expandedSections.clear();
                                                    }
                                                    HashSet collapsedSections = viewModel2.collapsedSections;
                                                    if (collapsedSections != null) {
                                                        collapsedSections.clear();
                                                    }
                                                    HashSet pendingItems = viewModel2.pendingItems;
                                                    if (pendingItems != null) {
                                                        pendingItems.clear();
                                                    }

                                                    // Starts the load; the spinner is made visible right
                                                    // after.
                                                    viewModel2.getFactory().refresh();

                                                    FragmentPhotoBinding progressBinding = this.binding;
                                                    if (progressBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }

                                                    ((ProgressBar) progressBinding.photoProgress).setVisibility(View.VISIBLE);
                                                    // The factory's title, if any, is used as the
                                                    // empty-state text.
                                                    Context context = getContext();
                                                    if (context != null) {
                                                        String title = getViewModel().getFactory().getTitle(context);
                                                        if (title != null) {
                                                            FragmentPhotoBinding emptyTextBinding = this.binding;
                                                            if (emptyTextBinding == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                                throw null;
                                                            }
                                                            ((TextView) emptyTextBinding.emptyText).setText(title);
                                                        }
                                                    }

                                                    FragmentPhotoBinding buttonBinding = this.binding;
                                                    if (buttonBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }

                                                    Button button = (Button) buttonBinding.emptyUploadButton;
                                                    // The upload button is visible (0) only while the
                                                    // factory's loading flag is true, otherwise gone
                                                    // (8); clicks go to IndexedClickListener kind 0.
                                                    boolean loading = getViewModel().getFactory().loading;
                                                    int buttonVisibility;
                                                    if (loading) {
                                                        buttonVisibility = 0;
                                                    } else {
                                                        buttonVisibility = 8;
                                                    }

                                                    button.setVisibility(buttonVisibility);
                                                    button.setOnClickListener(new IndexedClickListener(this, 0));

                                                    FragmentPhotoBinding imageBinding = this.binding;
                                                    if (imageBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }

                                                    ImageView imageView = (ImageView) imageBinding.emptyImage;
                                                    // getLayoutId serves as the empty-state image
                                                    // resource; -1 hides the image.
                                                    int layoutId = getViewModel().getFactory().getLayoutId();
                                                    int imageVisibility;
                                                    if (layoutId != -1) {
                                                        imageVisibility = 0;
                                                    } else {
                                                        imageVisibility = 8;
                                                    }

                                                    imageView.setVisibility(imageVisibility);
                                                    imageView.setImageResource(getViewModel().getFactory().getLayoutId());

                                                    TimelineSelectionViewModel viewModel3 = getViewModel();

                                                    // Listeners are added to process-wide registries
                                                    // here; G() removes them when the view is
                                                    // destroyed.
                                                    ItemRemovalListener removalListener = viewModel3.getFactory().adapter != null ? viewModel3.getFactory().adapter.removalListener : null;
                                                    // The factory adapter's removal listener joins
                                                    // AppContextHolder's shared list, which is created
                                                    // on first use; G removes the same instance.
                                                    if (removalListener != null) {
                                                        AppContextHolder contextHolder = AppContextHolder.getInstance();
                                                        if (contextHolder.removalListeners == null) {
                                                            contextHolder.removalListeners = new ArrayList<ItemRemovalListener>();
                                                        }
                                                        ArrayList<ItemRemovalListener> list = (ArrayList<ItemRemovalListener>) contextHolder.removalListeners;
                                                        list.add(removalListener);
                                                    }

                                                    // The factory's presenter is registered with the
                                                    // AlbumEventManager singleton; G removes it.
                                                    AlbumEventListener presenter = viewModel3.getFactory().presenter;
                                                    if (presenter != null) {
                                                        AlbumEventManager.getInstance().register(presenter);
                                                    }

                                                    // The view model gets ViewModeCallback kind 1 to
                                                    // control this fragment's scrolling.
                                                    getViewModel().scrollController = new ViewModeCallback(1, this);
                                                    // Pinch input for a TimelineFragment factory goes
                                                    // through PinchTouchListener with the view model and
                                                    // ScrollerCallback kind 0, which pairs with the
                                                    // scale detector created above.
                                                    if (getViewModel().getFactory() instanceof TimelineFragment) {
                                                        FragmentPhotoBinding touchBinding = this.binding;
                                                        if (touchBinding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                            throw null;
                                                        }
                                                        RecyclerView recyclerView2 = (RecyclerView) touchBinding.recyclerViewTimeLine;
                                                        TimelineSelectionViewModel touchViewModel = getViewModel();
                                                        ScrollerCallback touchCallback = new ScrollerCallback(this, 0);
                                                        recyclerView2.setOnTouchListener(new PinchTouchListener(touchViewModel, touchCallback));
                                                    }
                                                    // Both launchers are registered again each time the
                                                    // view is created, replacing the previous
                                                    // references.
                                                    filePickerLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoFragmentListener(this, 3));

                                                    this.permissionLauncher = (ActivityResultLauncher) this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new PhotoFragmentListener(this, 4));

                                                    this.finishViewSetup();

                                                    FragmentPhotoBinding rootBinding = this.binding;
                                                    if (rootBinding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                                                        throw null;
                                                    }
                                                    ConstraintLayout root = (ConstraintLayout) rootBinding.root;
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
                }
            }
        }

        // Reached only when a required view is missing; id still holds the one looked up last.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /** Leaves the registries that onCreateView joined, so a new view joins them once again. */
    @Override
    public final void G() {
        E0 = true;
        // Reads the listener through this.factory, the object onCreateView passed to the view
        // model, so the instance removed is the one added; removal is skipped when either the
        // listener or the list is null.
        ItemRemovalListener removalListener = this.factory.adapter != null ? this.factory.adapter.removalListener : null;
        ArrayList removalListeners = AppContextHolder.getInstance().removalListeners;
        if (removalListener != null && removalListeners != null) {
            removalListeners.remove(removalListener);
        }
        if (this.factory.presenter != null) {
            AlbumEventManager.getInstance().removeListener(this.factory.presenter);
        }
    }

    @Override
    public final void I() {
        E0 = true;
        // Leaves both registry lists, pairing with the add in onAttach; a fragment marked stale is
        // dropped too, so O no longer finds it.
        RefreshRegistry refreshRegistry = RefreshRegistry.getInstance();
        refreshRegistry.listeners.remove(this);
        refreshRegistry.staleListeners.remove(this);
    }

    @Override
    public final void O() {
        E0 = true;
        RefreshRegistry refreshRegistry = RefreshRegistry.getInstance();
        if (refreshRegistry.enabled && refreshRegistry.staleListeners.contains(this)) {
            this.resetData(true);
        }
    }

    @Override
    public final TransitionHelper getTransitionHelper() {
        return this.transitionHelper;
    }

    /** The context the fragment is attached to (m()), as the span cache task reads it. */
    public final Context getHostContext() {
        return getContext();
    }

    /** The full reload (resetData(true)) run after the upload-source conflict dialog (BindingFactory kind 13). */
    public final void reload() {
        resetData(true);
    }

    /** The columns of the grid's last choice (the factory's layoutMode: a view type, or a time mode). */
    public final int getSpanCount() {
        return getSpanCount(this.getViewModel().getFactory().layoutMode);
    }

    /**
     * The grid's columns for the view type (the View sheet's choice, kept as the factory's layoutMode):
     * Small grid 1, Medium 2, Large 3 ask getSpanCount of that mode.
     */
    public final void updateLayout() {
        if (this.layoutManager != null) {
            this.layoutManager.setSpanCount(getSpanCount(this.getViewModel().getFactory().layoutMode));
        }
    }

    /**
     * Passes a value per mode to TextFormatUtil.calculateColumns (118 by default, 86 for mode 2,
     * 72 for mode 3), then raises the result to a floor of 3, 4 or 5 for modes 1, 2 or 3; other
     * modes keep the computed count. Example: a result of 3 in mode 3 becomes 5. Returns 0 without
     * a context.
     */
    public final int getSpanCount(int mode) {
        Context context = getContext();
        if (context != null) {
            int column = 118;
            if (mode == 2) {
                column = 86;
            } else if (mode == 3) {
                column = 72;
            }

            int spanCount = TextFormatUtil.calculateColumns(context, column);
            if (mode != 1) {
                if (mode != 2) {
                    if (mode == 3 && spanCount < 5) {
                        spanCount = 5;
                    }
                } else if (spanCount < 4) {
                    spanCount = 4;
                }
            } else if (spanCount < 3) {
                spanCount = 3;
            }

            return spanCount;
        } else {
            return 0;
        }
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // getViewType is used as a menu resource id; -1 adds no items.
        if (this.factory.getViewType() != -1) {
            inflater.inflate(this.factory.getViewType(), menu);
        }
    }

    /**
     * The options menu: select starts selection mode, upload opens the media chooser, view and
     * group by open their sheets (ScrollerCallback kinds 4 and 5 take the choice).
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.photo_menu_select) {
            setSelectionMode(true);
        } else if (item.getItemId() == R.id.photo_menu_upload) {
            requestFilePermission();
        } else if (item.getItemId() == R.id.photo_menu_view_type) {
            new VideoDecodeSettingsSheet(new ScrollerCallback(this, 4)).show(getChildFragmentManager(), "view_type");
        } else if (item.getItemId() == R.id.photo_menu_time_mode) {
            new VideoDecodeSettingsSheet(new ScrollerCallback(this, 5), (byte) 0).show(getChildFragmentManager(), "time_mode");
        } else {
            // Items not handled here return false, so the host activity or other fragments can
            // still handle them.
            return false;
        }
        return true;
    }

    public final TimelineSelectionViewModel getViewModel() {
        // Each call goes through the lazy wrapper, so the first call creates or fetches the view
        // model from the owner's store.
        return (TimelineSelectionViewModel) this.viewModelLazy.getValue();
    }

    public final void requestFilePermission() {
        // Asks the host for file access and passes ScrollerCallback kind 3 for the outcome; with
        // no host nothing happens, and a host that is not a BaseActivity makes the cast throw.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        if (baseActivity != null)
            baseActivity.getAccessFilePermission(new ScrollerCallback(this, 3));
    }

    public final boolean isScrollable() {
        FragmentPhotoBinding recyclerViewBinding = binding;
        if (recyclerViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) recyclerViewBinding.recyclerViewTimeLine;
        // canScrollVertically(1) checks downward and -1 upward; false for both means every row
        // fits on screen.
        if (!recyclerView.canScrollVertically(1) && !recyclerView.canScrollVertically(-1)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Always ends selection, empties the factory's indexMap and sets isSelectionActive so
     * updateSections pauses. With discardData it also clears the reported-section sets and lets
     * the factory refresh with the spinner shown; otherwise it only calls buildTimeline on the
     * factory.
     */
    public final void resetData(boolean discardData) {
        // Set before anything else, so scroll callbacks caused by the steps below do not report
        // rows of the old timeline.
        this.getViewModel().isSelectionActive = true;
        this.setSelectionMode(false);
        HashMap hashMap = this.getViewModel().getFactory().indexMap;
        if (hashMap != null) {
            hashMap.clear();
        }

        if (discardData) {
            TimelineSelectionViewModel viewModel = getViewModel();
            HashSet expandedSections = viewModel.expandedSections;
            if (expandedSections != null) {
                expandedSections.clear();
            }
            HashSet collapsedSections = viewModel.collapsedSections;
            if (collapsedSections != null) {
                collapsedSections.clear();
            }
            HashSet pendingItems = viewModel.pendingItems;
            if (pendingItems != null) {
                pendingItems.clear();
            }
            viewModel.getFactory().refresh();

            FragmentPhotoBinding progressBinding = this.binding;
            if (progressBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((ProgressBar) progressBinding.photoProgress).setVisibility(View.VISIBLE);
        } else {
            getViewModel().getFactory().buildTimeline();
        }
    }

    /**
     * Ending selection first clears each item's selected flag and the factory's items list. In
     * both directions it then toggles swipe refresh (off while selecting), nested scrolling for
     * BackupTaskFragment and PhotoGridConfig factories, the adapter and factory selection flags,
     * the selection toolbar and the host's bar, then updates the title and the adapter.
     */
    public final void setSelectionMode(boolean isSelecting) {
        int toolbarVisibility;
        if (!isSelecting) {
            TimelineFragmentBase timelineFragmentBase = getViewModel().getFactory();
            if (timelineFragmentBase.timelineItems != null) {
                SparseArray array = timelineFragmentBase.timelineItems;

                // Only items already marked selected are changed, so unselected items are left
                // untouched.
                for (int i = 0; i < array.size(); i++) {
                    BaseItem item = (BaseItem) array.valueAt(i);
                    if (item.isSelected()) {
                        item = (BaseItem) array.valueAt(i);
                        item.setSelected(false);
                    }
                }
            }

            // The list is cleared even when timelineItems is null, so getItems() and the title
            // count drop to zero.
            ArrayList arrayList = timelineFragmentBase.items;
            if (arrayList != null) {
                arrayList.clear();
            }
        }

        // For these two factory types the grid stops nested scrolling while selecting.
        if (getViewModel().getFactory() instanceof BackupTaskFragment || getViewModel().getFactory() instanceof PhotoGridConfig) {

            FragmentPhotoBinding recyclerViewBinding = this.binding;
            if (recyclerViewBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((RecyclerView) recyclerViewBinding.recyclerViewTimeLine).setNestedScrollingEnabled(!isSelecting);
        }

        FragmentPhotoBinding swipeBinding = this.binding;
        if (swipeBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        ((SwipeRefreshLayout) swipeBinding.photoRefreshLayout).setEnabled(!isSelecting);

        TimelineAdapter adapterRef = this.adapter;
        if (adapterRef != null) {
            adapterRef.selectionMode = isSelecting;
        }

        getViewModel().getFactory().setSelecting(isSelecting);

        // Visibility follows the adapter's flag rather than the argument, so with no adapter the
        // selection toolbar stays hidden even when selecting.
        View toolbarView = toolbar;
        if (toolbarView != null) {
            TimelineAdapter adapterRef2 = this.adapter;
            if (adapterRef2 != null &&
                    adapterRef2.selectionMode) {
                toolbarVisibility = 0;
            } else {
                toolbarVisibility = 8;
            }

            toolbarView.setVisibility(toolbarVisibility);
        }

        FragmentActivity mainActivity = getActivity();
        if (mainActivity != null) {
            int toolbarEnabled;
            // In MainActivity its toolbar layout is shown (0) only when an adapter exists and is
            // not selecting, and hidden in every other case.
            if (mainActivity instanceof MainActivity) {
                MainActivity mainActivityTyped = (MainActivity) mainActivity;

                View toolbarLayout = mainActivityTyped.mToolbarLayout;
                if (toolbarLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mToolbarLayout");
                    throw null;
                }

                TimelineAdapter adapterRef3 = this.adapter;
                if (adapterRef3 != null &&
                        !adapterRef3.selectionMode) {
                    toolbarEnabled = 0;
                } else {
                    toolbarEnabled = 8;
                }
                toolbarLayout.setVisibility(toolbarEnabled);

                // While selecting, the relay notice is hidden; otherwise it shows only when the
                // saved login's IP URL starts with the prefix from RelayAddress.of.
                TimelineAdapter adapterRef4 = this.adapter;
                if (adapterRef4 != null &&
                        adapterRef4.selectionMode) {
                    mainActivityTyped.getBinding().relayNotice.setVisibility(8);
                } else {
                    View relayBanner = mainActivityTyped.getBinding().relayNotice;
                    // Loads the login info before it is read, so the check uses the stored value.
                    AppConfig.instance.loadLoginInfo();
                    LoginInfo loginInfo = AppConfig.loginInfo;
                    String ipUrl;
                    int isRelayVisible;
                    if (loginInfo != null &&
                            (ipUrl = loginInfo.getIpUrl()) != null &&
                            StringsKt.startsWith(ipUrl, RelayAddress.of("https://tunnel-a.example/"), false)) {
                        isRelayVisible = 0;
                    } else {
                        isRelayVisible = 8;
                    }
                    relayBanner.setVisibility(isRelayVisible);

                }
            } else {
                // Any other host shows its support action bar only when an adapter exists and is
                // not selecting, and hides it otherwise; a host that is not an AppCompatActivity
                // makes the cast fail again with the same message.
                TimelineAdapter adapterRef5 = this.adapter;
                if (adapterRef5 != null &&
                        !adapterRef5.selectionMode) {
                    toolbarEnabled = 1;
                } else {
                    toolbarEnabled = 0;
                }

                boolean shouldShowActionBar = toolbarEnabled != 0;

                AppCompatActivity compatActivity;
                try {
                    compatActivity = (AppCompatActivity) mainActivity;
                } catch (ClassCastException exception) {
                    throw new ClassCastException(exception.getMessage());
                }

                if (compatActivity.getSupportActionBar() != null) {
                    if (shouldShowActionBar) {
                        ActionBar actionBar = compatActivity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.show();
                        }
                    } else {
                        ActionBar actionBar = compatActivity.getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.hide();
                        }
                    }
                }
            }

            // Runs only with an activity present; the title then shows the current item count.
            this.updateTitle();
            TimelineAdapter adapterRef6 = this.adapter;
            if (adapterRef6 != null) {
                adapterRef6.f();
            }

        }
    }

    /**
     * Draws the grid into a bitmap of its current width and height, shows it in snapshotView and
     * attaches a 700 ms decelerating fade from opaque to transparent before setting the view gone.
     * Bitmap.createBitmap throws if the grid's width or height is zero.
     */
    public final void showSnapshotAnimation() {
        FragmentPhotoBinding snapshotBinding1 = this.binding;
        if (snapshotBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        ImageView snapshotView = (ImageView) snapshotBinding1.snapshotView;

        FragmentPhotoBinding snapshotBinding2 = this.binding;
        if (snapshotBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        RecyclerView recyclerView = (RecyclerView) snapshotBinding2.recyclerViewTimeLine;
        int width = recyclerView.getWidth();
        int height = recyclerView.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        recyclerView.draw(canvas);
        snapshotView.setImageBitmap(bitmap);
        snapshotView.setVisibility(View.VISIBLE);
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setInterpolator(new DecelerateInterpolator());
        animation.setDuration(700);
        snapshotView.setAnimation(animation);
        snapshotView.setVisibility(View.GONE);
    }

    /**
     * The selection toolbar's title is the size of the factory's getItems() as plain digits, for
     * example "3"; without a toolbar nothing changes.
     */
    public final void updateTitle() {
        Toolbar currentToolbar = this.toolbar;
        if (currentToolbar != null) {
            currentToolbar.setTitle(String.valueOf(this.getViewModel().getFactory().getItems().size()));
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        Intrinsics.checkNotNullParameter(configuration, "newConfig");
        E0 = true;
        GridLayoutManager gridLayoutManager = this.layoutManager;
        if (gridLayoutManager != null) {
            gridLayoutManager.setSpanCount(this.getSpanCount());
        }
    }
}
