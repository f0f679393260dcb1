/*
 * Base for timeline screens that turns an ordered set of items into a list with section headers
 * and hands that list to a view model. Subclasses supply the title, menu, layout and selection
 * behaviour, while this class keeps the shared state: the source and built timelines, the item
 * list, a key-to-index map and the selection listeners. buildTimeline reads sourceItems and
 * viewMode, interleaves TimeSpan headers with the items, and then either reports an error through
 * timelineController or publishes the result to its target's sectionsState. Selection changes go
 * through setSelectionMode, which records the flag before notifying every listener.
 */
package unnamed;

import android.content.Context;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.database.SpanDatabase;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.HashMap;
import kotlinx.coroutines.flow.MutableStateFlow;

public abstract class TimelineFragmentBase {
    public TimelineOwner owner;
    public TimelineViewModel viewModel;
    public MultiCallbackAdapter timelineController;
    public TimelineAdapter adapter;
    public int scrollPosition;
    /**
     * Created on the first getItems call; getMediaIds reads it without creating it.
     */
    public ArrayList items;
    /**
     * Input to buildTimeline, walked in ascending key order through valueAt, so only the order of
     * its values matters, not the keys themselves.
     */
    public SparseArray sourceItems;
    /**
     * Output of buildTimeline, replaced on each call: headers and items sit under contiguous keys
     * from 0, because each entry's key is its source position plus the number of headers placed so
     * far.
     */
    public SparseArray timelineItems;
    /** The PhotoFragment that shows this timeline. */
    public PhotoFragment fragmentHost;
    /** The time mode asked from the NAS (timelineSpan / timelineShowlist). */
    public int spanMode = 1;
    /** The section (page) being loaded. */
    public int pageIndex;
    public AlbumEventListener presenter;
    public SectionTitleProvider dataLoader;
    public SpanDao spanSource;
    /** Gets the sections of the timeline (timelineSpan): ObjectWrapper2 kind 4 builds the placeholders. */
    public final ObjectWrapper2 sectionCallback = new ObjectWrapper2(4, this);
    /**
     * Gets the media of one section (timelineShowlist or the span cache): onListResult(count,
     * items, section) runs the task that puts them in place of the section's placeholders.
     */
    public final ClientTaskHolder refreshCallback = new ClientTaskHolder(14, this);
    public ViewGroup container;
    public Toolbar toolbar;
    /**
     * Maps a key to an index; stays null until the first putIndex.
     */
    public HashMap indexMap;
    public SpanDatabase spanDatabase;
    public TimelineState state;
    public final ArrayList selectionModeListeners = new ArrayList<>();
    /**
     * Chooses the grouping in buildTimeline: 1 groups by the whole section, 2 by the text before
     * the last ':', and 3 by the text before the first ':'. Any other value builds nothing and
     * reports an error.
     */
    public int viewMode = 1;
    /** The grid's columns mode: the view type the View sheet sets (1 small, 2 medium, 3 large grid), or the time mode a pinch or Group by sets last; viewMode is the time mode. */
    public int layoutMode = 1;
    public boolean loading = false;
    public int selectedIndex = -1;
    public boolean selectionMode = false;
    public final TimelineAction action = new TimelineAction(4, this);
    public final TimelineTask task = new TimelineTask(29, this);

    /**
     * Returns null when no fragmentHost is set; otherwise returns the fragment's activity, which
     * Fragment.getActivity also gives as null while the fragment is not attached.
     */
    public final FragmentActivity getHostActivity() {
        PhotoFragment fragment = this.fragmentHost;
        if (fragment == null) {
            return null;
        }
        return fragment.getActivity();
    }

    public abstract String getTitle(Context context);

    public abstract int getLayoutId();

    public abstract void refresh();

    public abstract int getViewType();

    public abstract int getSelectionCount();

    /**
     * Creates the list on first use, so it never returns null. The list returned is the live
     * field, so changes made by callers alter it.
     */
    public final ArrayList getItems() {
        if (this.items == null) {
            this.items = new ArrayList<>();
        }
        return this.items;
    }

    /**
     * Builds a new list of media ids from items, keeping their order and skipping any entry that
     * is not a NasMedia; null or empty items give an empty list.
     */
    public final ArrayList getMediaIds() {
        ArrayList mediaIds = new ArrayList<>();
        ArrayList items = this.items;
        if (items != null && items.size() > 0) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                BaseItem item = (BaseItem) items.get(index);
                if (item instanceof NasMedia) {
                    mediaIds.add(((NasMedia) item).getMediaId());
                }
            }
        }
        return mediaIds;
    }

    public abstract void setSelectedItem(int position, String value);

    public abstract void setSubtitle(String keyword);

    public abstract String getSubtitle();

    /**
     * Rebuilds timelineItems from sourceItems on every call. timelineController must be set,
     * because both the error path and the success path use it.
     */
    public final void buildTimeline() {
        this.timelineItems = new SparseArray<>();
        switch (this.viewMode) {
            case 1:
                // One header per distinct section.
                if (this.sourceItems != null) {
                    String section = "";
                    int offset = 0;
                    // Each header takes its title and sectionSize from the first item of its run.
                    // Example: sections A, A, B give header A at key 0, items at keys 1 and 2,
                    // header B at key 3 and an item at key 4, with item offsets 1, 1 and 2. An
                    // item whose section is null or empty always opens a new header, because
                    // section is then empty at the next test.
                    for (int index = 0; index < this.sourceItems.size(); index++) {
                        BaseItem item = (BaseItem) this.sourceItems.valueAt(index);
                        if (section.isEmpty() || !section.equals(item.getSection())) {
                            if (item.getSection() == null) {
                                section = "";
                            } else {
                                section = item.getSection();
                            }

                            TimeSpan span = new TimeSpan();
                            span.setTitle(section);
                            span.setSection(section);
                            span.setSectionSize(item.getSectionSize());
                            span.setOffset(offset);
                            span.setMessage(section);
                            this.timelineItems.append(index + offset, span);
                            ++offset;
                        }

                        item.setOffset(offset);
                        item.setMessage(section);
                        this.timelineItems.append(index + offset, item);
                    }
                }
                break;
            case 2:
                // Sections grouped by the part before the last ':'.
                if (this.sourceItems != null) {
                    TimeSpan span = null;
                    String section = "";
                    int sectionSize = 0;
                    int offset = 0;
                    for (int index = 0; index < this.sourceItems.size(); index++) {
                        BaseItem item = (BaseItem) this.sourceItems.valueAt(index);
                        // An item joins the current header while its section starts with the
                        // header's prefix, and here the header counts its own items. Example:
                        // a:b:c, a:b:d, a:e:f give header a:b at key 0, items at keys 1 and 2,
                        // header a:e at key 3 and an item at key 4, with sizes 2 and 1.
                        if (section.isEmpty() || item.getSection() == null || !item.getSection().startsWith(section)) {
                            // Closes the previous header with its counted size before a new one
                            // begins; the last header is closed after the loop.
                            if (span != null) {
                                span.setSectionSize(sectionSize);
                                sectionSize = 0;
                            }

                            String fullSection = item.getSection() == null ? "" : item.getSection();
                            // A section without ':' yields an empty prefix, which makes the next
                            // item open a new header as well.
                            if (fullSection.contains(":")) {
                                section = fullSection.substring(0, fullSection.lastIndexOf(":"));
                            } else {
                                section = "";
                            }

                            span = new TimeSpan();
                            span.setTitle(section);
                            span.setMessage(section);
                            span.setSection(section);
                            span.setOffset(offset);
                            this.timelineItems.append(index + offset, span);
                            ++offset;
                        }

                        item.setOffset(offset);
                        item.setMessage(section);
                        this.timelineItems.append(index + offset, item);
                        ++sectionSize;
                    }

                    if (span != null) {
                        span.setSectionSize(sectionSize);
                    }
                }
                break;
            case 3:
                // Sections grouped by the part before the first ':'.
                if (this.sourceItems != null) {
                    TimeSpan span = null;
                    String section = "";
                    int sectionSize = 0;
                    int offset = 0;
                    for (int index = 0; index < this.sourceItems.size(); index++) {
                        BaseItem item = (BaseItem) this.sourceItems.valueAt(index);
                        // Uses the same run test as mode 2, but the prefix stops at the first ':'.
                        // Example: a:b:c, a:e:f, g:h give header a at key 0, items at keys 1 and
                        // 2, header g at key 3 and an item at key 4, with sizes 2 and 1.
                        if (section.equals("") || item.getSection() == null || !item.getSection().startsWith(section)) {
                            if (span != null) {
                                span.setSectionSize(sectionSize);
                                sectionSize = 0;
                            }

                            String fullSection = item.getSection() == null ? "" : item.getSection();
                            if (fullSection.contains(":")) {
                                section = fullSection.substring(0, fullSection.indexOf(":"));
                            } else {
                                section = "";
                            }

                            span = new TimeSpan();
                            span.setTitle(section);
                            span.setMessage(section);
                            span.setSection(section);
                            span.setOffset(offset);
                            this.timelineItems.append(index + offset, span);
                            ++offset;
                        }

                        item.setOffset(offset);
                        item.setMessage(section);
                        this.timelineItems.append(index + offset, item);
                        ++sectionSize;
                    }

                    if (span != null) {
                        span.setSectionSize(sectionSize);
                    }
                }
                break;
        }

        // Reached when sourceItems is null or empty, or when viewMode is not 1 to 3; this method
        // then leaves the view model's fields untouched.
        if (this.timelineItems.size() == 0) {
            this.timelineController.onError(9301, "the timeline structure is empty.");
            return;
        }

        MultiCallbackAdapter controller = this.timelineController;
        SparseArray sections = this.timelineItems;
        if (sections != null) {
            // Assumes the controller's target is a TimelineSelectionViewModel; any other type
            // throws ClassCastException here.
            TimelineSelectionViewModel viewState = (TimelineSelectionViewModel) controller.target;
            viewState.sectionItems = sections;
            viewState.isLoading = false;
            viewState.isSelectionActive = false;
            // The fields are written before the flow emits, so a collector reacting to the new
            // ConnectionResultSuccess sees the new sections, with loading and selection already
            // cleared.
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewState.sectionsState;
            ConnectionResultSuccess loadedState = new ConnectionResultSuccess(sections);
            stateFlow.setValue(loadedState);
        }
    }

    public abstract int getMenuId();

    public abstract void onMenuItemClicked(MenuItem item);

    public abstract void onBackPressed();

    /**
     * Updates the selection state first, then colours the status bar: primary while enabled, the
     * status-bar colour otherwise. fragmentHost and its activity must both be present, because
     * neither is checked.
     */
    public void setStatusBarDark(boolean enabled) {
        setSelectionMode(enabled);
        if (enabled) {
            this.fragmentHost.getActivity().getWindow().setStatusBarColor(this.fragmentHost.getActivity().getColor(R.color.colorPrimary));
            return;
        }
        this.fragmentHost.getActivity().getWindow().setStatusBarColor(this.fragmentHost.getActivity().getColor(R.color.colorStatusBar));
    }

    /**
     * The host's selection mode changed (PhotoFragment): the fragment's selection listeners are
     * told; a fragment with more to update overrides it (BackupTaskFragment).
     */
    public void setSelecting(boolean selecting) {
        setSelectionMode(selecting);
    }

    /**
     * The flag is stored first, then one notifier holding it is handed to each listener in list
     * order.
     */
    public final void setSelectionMode(boolean enabled) {
        this.selectionMode = enabled;
        SelectionModeNotifier notifier = new SelectionModeNotifier(enabled);
        this.selectionModeListeners.forEach(notifier);
    }

    /**
     * Stores the index under the key, creating the map on first use; a repeated key replaces its
     * earlier index.
     */
    public final void putIndex(int index, String key) {
        if (this.indexMap == null) {
            this.indexMap = new HashMap<>();
        }

        this.indexMap.put(key, index);
    }
}
