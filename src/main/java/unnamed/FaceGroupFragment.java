/*
 * Shows face groups in a grid and drives two selection modes on them: mode 1 picks groups to merge
 * and mode 2 picks groups to hide or show, while any other mode hides the selection bars.
 * onCreateView builds the binding, creates the adapter once, lays out the grid, starts coroutines
 * and LiveData observers on the view lifecycle, then triggers the first load. Loads run in the
 * view model's scope on the IO dispatcher. Every view access goes through viewBinding, so
 * onCreateView must run before any other method that touches views. updateToolbarForMode keeps the
 * toolbar, bottom bar, swipe refresh and the host activity in step with the current mode.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.SmartAlbumFaceActivity;
import com.velveza.aifoto.plus.album.data.FaceGroupData;
import com.velveza.aifoto.plus.utilities.VelvezaGridLayoutManager;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import androidx.viewbinding.ViewBindings;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.LiveData;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwner;

public final class FaceGroupFragment extends BaseFragment {

    /**
     * Initialized on the first getViewModel call, after which the same view model instance is
     * returned each time.
     */
    public final kotlin.Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(18, this));

    /**
     * Created in onCreateView only while still null and kept by the fragment, so a recreated view
     * reuses it; several methods treat null as having no adapter and skip their work.
     */
    public FaceGroupHandler adapter;

    /**
     * Open dialog whose grid is laid out again on configuration change and which G dismisses; null
     * means no dialog to act on.
     */
    public CommonDialog dialog;
    /**
     * Kept as a single instance so setupRecyclerView can remove it by identity before adding it
     * again; a new object each call would stack item spacing.
     */
    public final Decoration itemDecoration = new Decoration(10.0f, this, 30.0f, 0);
    /**
     * Assigned in onCreateView; every reader throws UninitializedPropertyAccessException while it
     * is null, so no view work may happen before onCreateView.
     */
    public FragmentFaceGroupBinding viewBinding;

    /**
     * hideMergeDialog only hides this dialog and does not dismiss it, so the field keeps
     * referencing the same dialog object.
     */
    public CommonDialog mergeDialog;

    /**
     * When set, its target is cast to SmartAlbumFaceActivity in updateToolbarForMode, so it must
     * point at that activity type; null skips the activity update.
     */
    public CallbackDispatcher2 activityCallbacks;

    /**
     * Registered in onCreateView with the StartActivityForResult contract, with results delivered
     * to FaceGroupResultCallback.
     */
    public ActivityResultLauncher pickerLauncher;

    /**
     * The first call triggers the lazy initializer; the stored value is then cast to
     * FaceGroupViewModel.
     */
    public final FaceGroupViewModel getViewModel() {
        return (FaceGroupViewModel) this.viewModel.getValue();
    }

    /**
     * Rebuilds the grid so the column count follows the new screen width. If a dialog is open, a
     * LayoutRefreshTask is posted to the dialog's RecyclerView so it runs from the message queue
     * after the current pass instead of inline.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        setupRecyclerView();
        // marks the callback as handled, as the superclass implementation would
        E0 = true;
        Dialog dialog = this.dialog;
        if (dialog != null) {
            RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.dialog_face_group);

            VelvezaGridLayoutManager velvezaGridLayoutManager = null;

            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // Any other layout manager type, or none, skips the refresh.
            if (layoutManager instanceof VelvezaGridLayoutManager) {
                velvezaGridLayoutManager = (VelvezaGridLayoutManager) layoutManager;
            }
            if (velvezaGridLayoutManager != null) {
                recyclerView.post(new LayoutRefreshTask(velvezaGridLayoutManager, this, recyclerView, 16));
            }
        }
    }

    /**
     * Returns how many items of itemSizeDp fit across containerWidthPx, or across the screen width
     * when it is null. TypedValue unit 1 (dip) converts dp to pixels, and adding 0.3 before
     * truncation rounds up only when the fraction is 0.7 or more. At density 3.0, 118 dp is 354
     * px: 1080 px gives 3.05 + 0.3, so 3 columns, while 1350 px gives 3.81 + 0.3, so 4. Counts
     * below minCount are raised to it, but a fragment with no context returns 0 with no minimum
     * applied.
     */
    public final int calculateColumnCount(int itemSizeDp, Integer containerWidthPx, int minCount) {

        Context context = getContext();
        if (context == null) {
            return 0;
        }

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthToUse = containerWidthPx != null ? containerWidthPx.intValue() : dm.widthPixels;
        float itemSizePx = TypedValue.applyDimension(1, (float) itemSizeDp, dm);
        int count = (int) (widthToUse / itemSizePx + 0.3);
        return count < minCount ? minCount : count;
    }

    /**
     * Installs a new grid layout manager for 118 dp items with at least 3 columns, then reattaches
     * the decoration, scroll listener and adapter. It runs from onCreateView and again on each
     * configuration change, so each listener is removed before it is added; this works only
     * because itemDecoration and scrollListener are the same objects on every call.
     */
    public final void setupRecyclerView() {

        FragmentFaceGroupBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        RecyclerView rv = (RecyclerView) binding.recyclerView;

        rv.getContext();

        // Always null here, so the column count comes from the full display width.
        Integer containerWidth = null;

        int columns = calculateColumnCount(118, containerWidth, 3);
        VelvezaGridLayoutManager layoutManager = new VelvezaGridLayoutManager(columns);
        rv.setLayoutManager(layoutManager);
        Decoration decoration = this.itemDecoration;
        rv.removeItemDecoration(decoration);
        rv.addItemDecoration(decoration);
        ActionListener actionListener = this.scrollListener;
        rv.removeOnScrollListener(actionListener);

        rv.addOnScrollListener(actionListener);
        rv.setAdapter(this.adapter);
    }

    /**
     * Shows the progress bar, then starts SuspendLoadGroups on the IO dispatcher in the view
     * model's scope, so the load runs off the main thread and is tied to the view model rather
     * than the view. forceRefresh is passed through unchanged.
     */
    public final void loadFaceGroups(boolean forceRefresh) {

        FragmentFaceGroupBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        ((ProgressBar) binding.groupProgress).setVisibility(View.VISIBLE);
        FaceGroupViewModel handler = getViewModel();
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(handler);

        CoroutineLauncher2.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SuspendLoadGroups(forceRefresh, handler, null), 2);
    }

    /**
     * Sets titles, the action label and bar visibility for the given mode, then syncs the host
     * activity and pull-to-refresh with the adapter's selection state.
     */
    public final void updateToolbarForMode(int mode) {

        TextView textView;
        boolean enabled = false;

        // In merge mode the title shows the selected count, and the action stays disabled below
        // two selections: one selected group leaves it disabled, two enable it.
        if (mode == 1) {

            int selectedCount = getViewModel().getSelectedGroups().size();

            FragmentFaceGroupBinding binding3 = this.viewBinding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            Toolbar toolbar = (Toolbar) binding3.toolbar;
            Context context = getContext();
            // With no context the title is set to null instead of throwing.
            String title = context != null ? context.getString(R.string.album_title_merge_n_people, String.valueOf(selectedCount)) : null;
            toolbar.setTitle(title);

            FragmentFaceGroupBinding binding4 = this.viewBinding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            textView = (TextView) binding4.bottomBarAction;
            Context context2 = getContext();
            String text = context2 != null ? context2.getString(R.string.album_action_merge) : null;
            textView.setText(text);

            FragmentFaceGroupBinding binding5 = this.viewBinding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((TextView) binding5.bottomBarAction).setEnabled(selectedCount >= 2);

            FragmentFaceGroupBinding binding6 = this.viewBinding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((Toolbar) binding6.toolbar).setVisibility(View.VISIBLE);

            FragmentFaceGroupBinding binding7 = this.viewBinding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((ConstraintLayout) binding7.bottomBarLayout).setVisibility(View.VISIBLE);
        } else if (mode == 2) {

            // In hide-or-show mode the save action is enabled unconditionally, even with nothing
            // selected.
            FragmentFaceGroupBinding binding8 = this.viewBinding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            Toolbar toolbar2 = (Toolbar) binding8.toolbar;
            Context context3 = getContext();
            String title2 = context3 != null ? context3.getString(R.string.album_title_hide_or_show) : null;
            toolbar2.setTitle(title2);

            FragmentFaceGroupBinding binding9 = this.viewBinding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            textView = (TextView) binding9.bottomBarAction;
            Context context4 = getContext();
            String text2 = context4 != null ? context4.getString(R.string.album_action_save) : null;
            textView.setText(text2);

            FragmentFaceGroupBinding binding10 = this.viewBinding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((TextView) binding10.bottomBarAction).setEnabled(true);

            FragmentFaceGroupBinding binding11 = this.viewBinding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((Toolbar) binding11.toolbar).setVisibility(View.VISIBLE);

            FragmentFaceGroupBinding binding12 = this.viewBinding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((ConstraintLayout) binding12.bottomBarLayout).setVisibility(View.VISIBLE);
        } else {

            // Every mode value other than 1 or 2, including 0, hides both the bottom bar and the
            // toolbar.
            FragmentFaceGroupBinding binding13 = this.viewBinding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((ConstraintLayout) binding13.bottomBarLayout).setVisibility(View.GONE);

            FragmentFaceGroupBinding binding14 = this.viewBinding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            ((Toolbar) binding14.toolbar).setVisibility(View.GONE);
        }

        // The activity's back-press callback and its own bottom bar follow the adapter's selection
        // flag, not the mode argument: the callback is toggled with the flag, and the activity's
        // bar is hidden while selecting.
        CallbackDispatcher2 cb = this.activityCallbacks;
        if (cb != null) {

            FaceGroupHandler adapter = this.adapter;

            // A null adapter counts as not in selection mode.
            boolean inSelectionMode = adapter != null && adapter.isSelectionMode();

            SmartAlbumFaceActivity target = (SmartAlbumFaceActivity) cb.target;
            target.toggleOnBackPressCallback(inSelectionMode);

            ActivityAlbumFaceBinding binding15 = (ActivityAlbumFaceBinding) target.binding$delegate.getValue();
            int visibility = inSelectionMode ? View.GONE : View.VISIBLE;
            binding15.bottomBar.setVisibility(visibility);
        }

        FragmentFaceGroupBinding binding16 = this.viewBinding;
        if (binding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) binding16.refreshLayout;
        // Pull-to-refresh is enabled only for mode 0; modes 1, 2 and every other value disable it.
        if (mode == 0) enabled = true;
        swipeRefreshLayout.setEnabled(enabled);
    }

    /**
     * Clears the view model's selected ids, marks each adapter item unselected with status TRUE,
     * sets the adapter's count to 0 and redraws every row. With shouldReload it then reloads
     * without forcing. It always finishes by applying mode 0, which hides both bars.
     */
    public final void clearSelection(boolean shouldReload) {
        FaceGroupViewModel viewModel = getViewModel();
        viewModel.selectedIds.clear();

        FaceGroupHandler adapter = this.adapter;
        if (adapter != null) {

            ArrayList list = adapter.items;
            if (list != null) {
                for (Object item : list) {
                    FaceGroupData groupData = (FaceGroupData) item;

                    groupData.setSelected(false);

                    groupData.setStatus(Boolean.TRUE);
                }
            }

            // Set after the items are reset, so anything observing the count sees 0 only once the
            // item flags are already cleared.
            adapter.selectedCount.setValue(0);
            adapter.notifyDataSetChanged();
        }

        if (shouldReload) {
            loadFaceGroups(false);
        }
        updateToolbarForMode(0);
    }

    /** Ends the view creation (BaseFragment.finishViewSetup). */
    public final void setupBaseView() {
        finishViewSetup();
    }

    /**
     * Does nothing when no merge dialog has been created.
     */
    public final void hideMergeDialog() {
        Dialog holder = this.mergeDialog;
        if (holder != null) {
            holder.hide();
        }
    }

    /**
     * Acts only while the adapter is in selection mode, leaving it through clearSelection. The
     * list is reloaded only when the adapter's mode LiveData holds 2. A null adapter, null mode or
     * any other value clears the selection without reloading. Outside selection mode this method
     * does nothing.
     */
    public final void handleBackPress() {

        FaceGroupHandler handler = this.adapter;
        if (handler != null) {
            boolean inSelection = handler.isSelectionMode();

            boolean isResetState = true;
            if (inSelection) {
                FaceGroupHandler adapter = this.adapter;
                LiveData status;
                Integer num;
                if (adapter == null || (status = adapter.mode) == null || (num = (Integer) status.getValue()) == null
                        || num.intValue() != 2) {
                    isResetState = false;
                }
                clearSelection(isResetState);
            }
        }
    }

    /**
     * Each required child is looked up and a NullPointerException naming the resource is thrown if
     * it is absent, so a layout missing any of them fails here at creation.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_face_group, container, false);

        TextView btnAction = (TextView) ViewBindings.findChildViewById(root, R.id.action_apply);

        if (btnAction == null) {
            int layoutId = R.id.action_apply;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        ConstraintLayout bottomActionLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottom_action_layout);

        if (bottomActionLayout == null) {
            int layoutId = R.id.bottom_action_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        TextView bottomAction = (TextView) ViewBindings.findChildViewById(root, R.id.bottom_bar_action);

        if (bottomAction == null) {
            int layoutId = R.id.bottom_bar_action;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        ConstraintLayout bottomBarLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.bottom_bar_layout);

        if (bottomBarLayout == null) {
            int layoutId = R.id.bottom_bar_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, R.id.empty_image);

        if (imageView == null) {
            int layoutId = R.id.empty_image;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        LinearLayout emptyLayout = (LinearLayout) ViewBindings.findChildViewById(root, R.id.empty_layout);

        if (emptyLayout == null) {
            int layoutId = R.id.empty_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        TextView emptyText = (TextView) ViewBindings.findChildViewById(root, R.id.empty_text);
        if (emptyText == null) {
            int layoutId = R.id.empty_text;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }
        ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(root, R.id.group_progress);
        if (progress == null) {
            int layoutId = R.id.group_progress;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(root, R.id.group_refreshLayout);
        if (refreshLayout == null) {
            int layoutId = R.id.group_refreshLayout;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline);
        if (guideline == null) {
            int layoutId = R.id.guideline;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }
        CoordinatorLayout mainSnackBarLayout = (CoordinatorLayout) ViewBindings.findChildViewById(root, R.id.main_snackBar_layout);
        if (mainSnackBarLayout == null) {
            int layoutId = R.id.main_snackBar_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView_face_group);
        if (recyclerView == null) {
            int layoutId = R.id.recyclerView_face_group;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(root, R.id.toolbar_layout);
        if (toolbar == null) {
            int layoutId = R.id.toolbar_layout;
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(layoutId)));
        }

        // The binding keeps these seven views. It must be assigned before the setup steps below,
        // because each of them reads viewBinding.
        FragmentFaceGroupBinding viewBinding = new FragmentFaceGroupBinding((ConstraintLayout) root, bottomAction, bottomBarLayout, progress, refreshLayout, recyclerView, toolbar);
        this.viewBinding = viewBinding;

        // FaceGroupClickListener is built with 0 for toolbar navigation here and with 1 for the
        // bottom action button further down.
        toolbar.setNavigationOnClickListener(new FaceGroupClickListener(this, 0));

        FragmentFaceGroupBinding binding = this.viewBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        ((Toolbar) binding.toolbar).addMenuProvider(new ToolbarMenuProvider(2, this));

        FragmentFaceGroupBinding binding3 = this.viewBinding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        ((TextView) binding3.bottomBarAction).setOnClickListener(new FaceGroupClickListener(this, 1));

        // Created only when absent, so a recreated view keeps the existing adapter together with
        // its items and listeners.
        if (this.adapter == null) {
            FaceGroupHandler faceGroupHandler = new FaceGroupHandler();
            this.adapter = faceGroupHandler;
            faceGroupHandler.itemListener = new FaceGroupCallback(this);
            faceGroupHandler.selectionListener = new SelectionCallback(0, faceGroupHandler, this);
        }

        // Must follow adapter creation because setupRecyclerView attaches this.adapter;
        // updateToolbarForMode(0) then starts with both bars hidden and refresh enabled.
        setupRecyclerView();
        updateToolbarForMode(0);

        androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult destinationContract = new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult();

        this.pickerLauncher = (ActivityResultLauncher) registerForActivityResult(destinationContract, new FaceGroupResultCallback(this));

        FragmentFaceGroupBinding binding4 = this.viewBinding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        int[] colors = {R.color.colorPrimary, R.color.colorPrimaryDark};

        ((SwipeRefreshLayout) binding4.refreshLayout).setColorSchemeResources(colors[0], colors[1]);

        FragmentFaceGroupBinding binding5 = this.viewBinding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        int bgColor = R.color.colorSwipeRefreshProgressBackground;

        ((SwipeRefreshLayout) binding5.refreshLayout).setProgressBackgroundColorSchemeResource(bgColor);

        FragmentFaceGroupBinding binding6 = this.viewBinding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        ((SwipeRefreshLayout) binding6.refreshLayout).setOnRefreshListener(new FaceGroupCallback(this));

        setupBaseView();

        // These coroutines run in the view lifecycle scope on the main dispatcher. They are
        // cancelled when the view is destroyed and started again by the next onCreateView.
        androidx.lifecycle.LifecycleCoroutineScope lifecycleScope = androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
        kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = MainDispatcherHolder.dispatcher;
        CoroutineLauncher2.launch(lifecycleScope, mainDispatcher, null, new FaceGroupCollectTask(this, null, 0), 2);
        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), mainDispatcher, null, new FaceGroupCollectTask(this, null, 1), 2);

        {
            // Each LiveData is observed with the view lifecycle owner, so updates arrive only
            // while the view is at least started, and the observers are removed when the view is
            // destroyed.
            FaceGroupViewModel viewModel = getViewModel();

            {
                androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
                FaceGroupStateObserver args = new FaceGroupStateObserver(this, 0);

                LiveData observe = viewModel.groupsState;
                ObserverWrapper wrapper = new ObserverWrapper(1, args);
                observe.observe(owner, wrapper);
            }

            {
                androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
                FaceGroupStateObserver args = new FaceGroupStateObserver(this, 1);

                LiveData observe = viewModel.actionState;
                ObserverWrapper wrapper = new ObserverWrapper(1, args);
                observe.observe(owner, wrapper);
            }

            {
                androidx.lifecycle.LifecycleOwner owner = getViewLifecycleOwner();
                FaceGroupStateObserver args = new FaceGroupStateObserver(this, 2);

                LiveData observe = viewModel.messageState;
                ObserverWrapper wrapper = new ObserverWrapper(1, args);
                observe.observe(owner, wrapper);
            }
        }

        CoroutineLauncher2.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), mainDispatcher, null, new SuspendTaskLambda3(18, this, null), 2);
        // The first load runs without forcing a refresh, after all collectors and observers are
        // registered.
        loadFaceGroups(false);

        FragmentFaceGroupBinding binding7 = this.viewBinding;
        if (binding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }

        return (ConstraintLayout) binding7.root;
    }

    /**
     * Dismisses this.dialog, but only when it exists and is showing; unlike hideMergeDialog, it
     * dismisses rather than hides.
     */
    @Override
    public final void G() {
        // marks the callback as handled, as the superclass implementation would
        E0 = true;

        Dialog dialog = this.dialog;
        boolean shouldDismiss = dialog != null && dialog.isShowing();

        if (shouldDismiss) {
            Dialog holder = this.dialog;
            if (holder != null) {
                holder.dismiss();
            }
        }
    }

    /**
     * Always returns null, so no creation extras are supplied.
     */
    public final CreationExtras getViewModelExtras() {
        return null;
    }

    /**
     * Shows a one-button message dialog titled with the status code as text (404 gives the title
     * "404"). Nothing is shown when the fragment has no activity.
     */
    public final void showErrorDialog(int statusCode, String message) {

        FragmentActivity activity = getActivity();
        if (activity == null) {
        } else {
            String title = String.valueOf(statusCode);
            String okText = activity.getString(R.string.ok);

            DialogHelper.showMessageDialog(activity, title, message, okText, new DialogClickListener(5));
        }
    }

    /**
     * Builds scrollListener once per fragment; setupRecyclerView relies on this single instance to
     * remove it before adding it again.
     */
    public FaceGroupFragment() {
        ActionListener actionListener = new ActionListener(4, this);

        this.scrollListener = actionListener;
    }

    public final ActionListener scrollListener;
}
