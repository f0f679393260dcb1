/*
 * Reacts to events for a PhotoFragment, choosing the behaviour by the kind fixed at construction
 * and casting invoke's argument to the type that kind expects. Kind 0 locks or unlocks grid and
 * fast-scroller scrolling from a Boolean. Kinds 1 and 2 refresh one adapter item and the title
 * from a position. Kind 3 starts MediaChooserActivity on true, kind 4 applies a layout type and
 * reloads, and kind 5 switches view mode while remembering the centre item. Any other kind handles
 * a connection result by refreshing a range of items or showing an error.
 */
package unnamed;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;
import com.velveza.aifoto.plus.photo.beans.ItemInfo;
import com.velveza.aifoto.plus.utilities.VelvezaGridLayoutManager;
import com.velveza.libraryasustorscroller.VelvezaScroller;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class ScrollerCallback implements ResultCallback2 {
    public final int kind;
    public final PhotoFragment fragment;

    public ScrollerCallback(PhotoFragment photoFragment, int i) {
        this.kind = i;
        this.fragment = photoFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own type, so a kind given the wrong argument type throws
        // ClassCastException. A null argument for kinds 0, 1, 2, 3 or 5 throws
        // NullPointerException on unboxing; only kind 4 tolerates null.
        switch (this.kind) {
            case 0:
                {
                    boolean booleanValue = (Boolean) obj;
                    PhotoFragment photoFragment = this.fragment;
                    // True disables both kinds of scrolling. The layout manager may be null, so
                    // only the fast-scroller change is unconditional.
                    if (booleanValue) {
                        VelvezaGridLayoutManager layoutManager = photoFragment.layoutManager;
                        if (layoutManager != null) {
                            layoutManager.scrollEnabled = false;
                        }
                        ((VelvezaScroller) photoFragment.binding.timelineFastScroller).setScrollerEnable(false);
                    } else {
                        VelvezaGridLayoutManager layoutManager = photoFragment.layoutManager;
                        if (layoutManager != null) {
                            layoutManager.scrollEnabled = true;
                        }
                        // When isScrollable reports false, the fast scroller stays disabled even
                        // though the grid itself scrolls again.
                        if (photoFragment.isScrollable()) {
                            ((VelvezaScroller) photoFragment.binding.timelineFastScroller).setScrollerEnable(true);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    int intValue = (Integer) obj;
                    PhotoFragment photoFragment = this.fragment;
                    RecyclerView.Adapter adapter = photoFragment.adapter;
                    // Only the item at the given adapter position is rebound; the title is still
                    // refreshed when no adapter exists yet.
                    if (adapter != null) {
                        adapter.notifyItemChanged(intValue);
                    }
                    photoFragment.updateTitle();
                    break;
                }
            // Handled exactly like kind 1.
            case 2:
                {
                    int intValue = (Integer) obj;
                    PhotoFragment photoFragment = this.fragment;
                    RecyclerView.Adapter adapter = photoFragment.adapter;
                    if (adapter != null) {
                        adapter.notifyItemChanged(intValue);
                    }
                    photoFragment.updateTitle();
                    break;
                }
            case 3:
                // False does nothing; only true starts the chooser activity.
                if ((Boolean) obj) {
                    PhotoFragment photoFragment = this.fragment;
                    FragmentActivity activity = photoFragment.requireActivity();
                    photoFragment.startActivity(new Intent(activity, MediaChooserActivity.class));
                }
                return kotlin.Unit.INSTANCE;
            case 4:
                {
                    Integer integer = (Integer) obj;
                    PhotoFragment photoFragment = this.fragment;
                    // Kind 4: a null view type falls back to 1. The view type (the factory's
                    // layoutMode, apart from the time mode in viewMode) must be set before
                    // reloading, because updateLayout reads it.
                    photoFragment.getViewModel().getFactory().layoutMode = integer != null ? integer.intValue() : 1;
                    photoFragment.resetData(true);
                    photoFragment.updateLayout();
                    break;
                }
            case 5:
                {
                    int intValue = (Integer) obj;
                    PhotoFragment photoFragment = this.fragment;
                    // Ignored when the requested mode equals the current viewMode or while the
                    // view model is loading, so a switch requested mid-load is dropped rather than
                    // queued.
                    if (photoFragment.getViewModel().getFactory().viewMode != intValue && !photoFragment.getViewModel().isLoading) {
                        VelvezaGridLayoutManager layoutManager = photoFragment.layoutManager;
                        ItemInfo info = null;
                        // Without a layout manager, info stays null and selectedItem is cleared.
                        if (layoutManager != null) {
                            info = VelvezaGridLayoutManager.getCenterItemInfo((RecyclerView) photoFragment.binding.recyclerViewTimeLine, photoFragment.getViewModel().sectionItems);
                        }
                        // Remember the visible item so the list can be restored after switching mode
                        photoFragment.selectedItem = info;
                        // selectedItem is stored before changeViewMode runs, so the remembered
                        // item is already in place when the mode changes.
                        PhotoFragment.changeViewMode(photoFragment, intValue);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ConnectionResult result = (ConnectionResult) obj;
                    boolean isSuccess = result instanceof ConnectionResultSuccess;
                    PhotoFragment photoFragment = this.fragment;
                    if (isSuccess) {
                        RecyclerView.Adapter adapter = photoFragment.adapter;
                        if (adapter != null) {
                            // The ValuePair's first and second become notifyItemRangeChanged's
                            // start position and item count, with no payload. For example (10, 5)
                            // refreshes positions 10 to 14.
                            ValuePair range = (ValuePair) ((ConnectionResultSuccess) result).value;
                            int first = ((Number) range.first).intValue();
                            int second = ((Number) range.second).intValue();
                            adapter.notifyItemRangeChanged(first, second, null);
                        }
                    } else {
                        // A result that is neither a success nor an ApiResult throws
                        // NoWhenBranchMatchedException.
                        if (!(result instanceof ApiResult)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // requireActivity throws IllegalStateException if the fragment is no
                        // longer attached, so the error is only shown while an activity exists.
                        FragmentActivity activity = photoFragment.requireActivity();
                        ApiResult failure = (ApiResult) result;
                        LazyHolder.showError(failure.errorCode, activity, failure.message);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
        // Kinds 1, 2 and 4 break out of the switch and return Unit here.
        return kotlin.Unit.INSTANCE;
    }
}
