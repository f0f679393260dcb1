/*
 * Holds selection and section state for a timeline screen and toggles item selection. Events go
 * out through a shared flow, page and selection results through LiveData, and sections through a
 * state flow seeded with an empty success. toggleSelection needs factory set and, for header
 * toggles, sectionItems; it keeps each item's selected flag and the factory's items list in step,
 * reports each visited position through the callback, and for a single item passes further work to
 * a background SectionSelectionJob.
 */
package unnamed;

import android.app.Application;
import android.util.SparseArray;
import android.view.ScaleGestureDetector;

import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.AndroidViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimelineSelectionViewModel extends AndroidViewModel {
    /**
     * No replay and no buffer with SUSPEND overflow, so an emit waits until a collector takes the
     * event.
     */
    public final kotlinx.coroutines.flow.MutableSharedFlow selectionEvents;
    public final IdleDispatcher selectionEventsFlow;
    /**
     * pageRequests and pageRequestsView name the same LiveData.
     */
    public final MutableLiveData pageRequests;
    public final MutableLiveData pageRequestsView;
    public final SectionTitleProvider sectionTitleProvider;
    /**
     * Starts as a success holding an empty SparseArray, so readers always find a state;
     * sectionsStateView is the same flow.
     */
    public final MutableStateFlow sectionsState;
    public final MutableStateFlow sectionsStateView;
    public final BackPressHandler onBackPressed;
    public final MultiCallbackAdapter onSelectionChanged;
    public HashSet collapsedSections;
    public HashSet expandedSections;
    public TimelineFragmentBase factory;
    public boolean isLoading;
    public boolean isScaling;
    /** While true, MultiTouchListener leaves the pinch detector and its callback alone. */
    public boolean gesturesDisabled;
    public boolean isSelectionActive;
    public ViewModeCallback scrollController;
    public ScaleGestureDetector scaleDetector;
    public HashSet pendingItems;
    /**
     * Section items by position; header toggles read it to find the items that follow a header.
     */
    public SparseArray sectionItems;

    public TimelineSelectionViewModel(Application application) {
        super(application);
        this.selectionEvents = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.selectionEventsFlow = new IdleDispatcher(this.selectionEvents);
        MutableLiveData requests = new MutableLiveData();
        this.pageRequests = requests;
        this.pageRequestsView = requests;
        this.sectionTitleProvider = new SectionTitleProvider(1, this);
        MutableStateFlow state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new ConnectionResultSuccess(new SparseArray()));
        this.sectionsState = state;
        this.sectionsStateView = state;
        this.onSelectionChanged = new MultiCallbackAdapter(2, this);
        this.onBackPressed = new BackPressHandler(1, this);
    }

    /** The application context (PhotoFolderCheck reads the photo source setting with it). */
    public final android.content.Context getContext() {
        return getApplication();
    }

    /** The page/selection results (ranges posted by PhotoFolderCheck.postSelection) under their read name. */
    public final MutableLiveData getSelectionResult() {
        return this.pageRequests;
    }

    /**
     * Throws UninitializedPropertyAccessException until factory is assigned, so it must be set
     * before any toggle.
     */
    public final TimelineFragmentBase getFactory() {
        TimelineFragmentBase ordersUIFactory = this.factory;
        if (ordersUIFactory != null) {
            return ordersUIFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("factory");
        throw null;
    }

    /**
     * i2 == 0 toggles the section header at position i4 together with its items; any other value
     * toggles only the item at i4. resultCallback2 receives each position that may need redrawing.
     */
    public final void toggleSelection(int i2, int i4, BaseItem element, ResultCallback2 resultCallback2) {
        Intrinsics.checkNotNullParameter(element, "item");
        if (i2 == 0) {
            element.setSelected(!element.isSelected());
            resultCallback2.invoke(Integer.valueOf(i4));
            // In header mode the element must be a TimeSpan, or this cast throws.
            TimeSpan span = (TimeSpan) element;
            SparseArray list = this.sectionItems;
            // Without sectionItems only the header flips and is reported.
            if (list != null) {
                // Walks forward from the header until an item's section stops matching the header
                // title. Example: header "May" at 3, "May" items at 4 and 5, "June" at 6: items 4
                // and 5 follow the header and are reported, then the loop stops at 6.
                for (int nextPosition = i4 + 1; nextPosition < list.size(); nextPosition++) {
                    String section = ((BaseItem) list.get(nextPosition)).getSection();
                    Intrinsics.checkNotNullExpressionValue(section, "getSection(...)");
                    String title = span.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                    if (!StringUtils2.matches(section, title, false)) {
                        break;
                    }
                    TimelineFragmentBase factory = getFactory();
                    BaseItem item = (BaseItem) factory.timelineItems.valueAt(nextPosition);
                    if (factory.items == null) {
                        factory.items = new ArrayList<BaseItem>();
                    }
                    if (!(item instanceof NasMedia) || !((NasMedia) item).getMediaId().isEmpty()) {
                        // Only items whose state differs from the header's new state change, so an
                        // item already matching is neither added nor removed again.
                        if (item.isSelected() && !element.isSelected()) {
                            item.setSelected(false);
                            factory.items.remove(item);
                        } else if (!item.isSelected() && element.isSelected()) {
                            item.setSelected(true);
                            factory.items.add(item);
                        }
                    }
                    resultCallback2.invoke(Integer.valueOf(nextPosition));
                }
                return;
            }
            return;
        }
        TimelineFragmentBase factory2 = getFactory();
        if (factory2.items == null) {
            factory2.items = new ArrayList<BaseItem>();
        }
        // Same media-id rule as in header mode: a NasMedia with an empty media id keeps its state
        // but is still reported.
        if (!(element instanceof NasMedia) || !((NasMedia) element).getMediaId().isEmpty()) {
            if (element.isSelected()) {
                element.setSelected(false);
                factory2.items.remove(element);
            } else {
                element.setSelected(true);
                factory2.items.add(element);
            }
        }
        resultCallback2.invoke(Integer.valueOf(i4));
        SelectionListener listener = new SelectionListener(0, resultCallback2);
        CoroutineScope2 scope = ViewModelScopes.viewModelScope(this);
        CoroutineDispatcher errorSink = Dispatchers.getMain();
        // Further work for the toggled item runs as a SectionSelectionJob on the default
        // background dispatcher in the view model's scope, reporting through the listener that
        // wraps resultCallback2.
        CoroutineLauncher2.launch(scope, BackgroundDispatchers.DEFAULT, null, new SectionSelectionJob(this, element, i4, listener, null), 2);
    }
}
