/*
 * Drives a RecyclerView timeline of header rows and media rows, and tracks which media items are
 * selected. items is the flat display list; each header's childCount gives how many rows after it
 * belong to its group, and mTimelineMap gives each group's full item list by key. Selection is
 * stored as a map from key to a set of selected media items, plus a set of fully selected keys,
 * which alone decides a header's checkbox. Each click or bulk change updates both stores,
 * publishes the new total through the flow in countState, and rebinds the affected rows.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.library.asustorfileaccess.kt.database.entity.BackupTaskEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class TimelineMediaAdapter extends RecyclerView.Adapter<TimelineViewHolder> implements View.OnClickListener {
    /**
     * Maps a key to its group's full item list; it must be set before any click or bulk select,
     * since updateFullySelectedKey throws while it is null.
     */
    public Map mTimelineMap;
    public int selectedCount;
    /**
     * Headers and media items in display order; while this is null the adapter shows no rows and
     * getItem returns null.
     */
    public ArrayList items;
    public final LazyRef countState = LazyRefs.create(new LazyInitializer(3));
    /**
     * Reads countState's value when the adapter is constructed; the publishing code reads it again
     * through countState, not through this field.
     */
    public final FreeUpSpaceViewState countValue = (FreeUpSpaceViewState) this.countState.getValue();
    /**
     * Maps a key to the set of selected media items in that group; deselecting removes items from
     * the set but leaves the key in place.
     */
    public final LazyRef selectionMapState = LazyRefs.create(new LazyInitializer(4));
    /**
     * Keys whose selected set is the same size as the group's list; a header counts as selected
     * exactly when its key is here.
     */
    public final LazyRef fullySelectedKeysState = LazyRefs.create(new LazyInitializer(5));

    @Override
    public final TimelineViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // i2 tracks the id being looked up, so the exception names the first view missing from the
        // inflated layout.
        int i2 = R.id.item_media_checkbox;
        // View type 0 is a header row, as set by getItemViewType; every other type inflates a
        // media row.
        if (i == 0) {
            View inflate = Exceptions.inflate(viewGroup, R.layout.item_timeline_span, viewGroup, false);
            AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.item_media_checkbox);
            if (checkBox != null) {
                i2 = R.id.item_span_title;
                TextView title = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_span_title);
                if (title != null) {
                    return new SpanViewHolder(new ItemTimelineSpanBinding((LinearLayout) inflate, checkBox, title));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
        }
        View inflate = Exceptions.inflate(viewGroup, R.layout.item_media, viewGroup, false);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(inflate, R.id.item_media_checkbox);
        if (checkBox != null) {
            i2 = R.id.item_media_favorite;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_media_favorite);
            if (imageView != null) {
                i2 = R.id.item_media_gradient;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.item_media_gradient);
                if (constraintLayout != null) {
                    i2 = R.id.item_media_image;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_media_image);
                    if (imageView2 != null) {
                        i2 = R.id.item_media_time_text;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.item_media_time_text);
                        if (textView != null) {
                            i2 = R.id.item_media_type_icon;
                            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.item_media_type_icon);
                            if (imageView3 != null) {
                                return new MediaViewHolder(new MediaItemBinding((ConstraintLayout) inflate, checkBox, constraintLayout, imageView2, textView, imageView3));
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    @Override
    public final int getItemViewType(int i) {
        // Header rows are type 0; media rows are type 1, and so is the null item returned while
        // items is null.
        return !(getItem(i) instanceof TimelineHeaderItem) ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        ArrayList arrayList = this.items;
        return arrayList != null ? arrayList.size() : 0;
    }

    /**
     * Rows whose item is null are left unbound and get no click listener.
     */
    @Override
    public final void onBindViewHolder(TimelineViewHolder oVar, int i) {
        View view = oVar.itemView;
        TimelineItem gd = getItem(i);
        if (gd != null) {
            int i2 = oVar.getItemViewType();
            if (i2 != 0) {
                if (i2 == 1) {
                    MediaViewHolder mediaViewHolder = (MediaViewHolder) oVar;
                    TimelineMediaItem timelineMediaItem = (TimelineMediaItem) gd;
                    MediaItemBinding mediaItemBinding = mediaViewHolder.binding;
                    // The checkbox below is set from the item's membership in its key's selected
                    // set.
                    ImageView imageView = (ImageView) mediaItemBinding.image;
                    ((AppCompatCheckBox) mediaItemBinding.checkbox).setChecked(isSelected(gd));
                    Context context = mediaViewHolder.context;
                    BackupTaskEntity backupTaskEntity = timelineMediaItem.task;
                    // Items of file type "3" show the gradient, the type icon and the time text
                    boolean isVideo = Intrinsics.areEqual(backupTaskEntity.getFileType(), "3");
                    ConstraintLayout gradient = (ConstraintLayout) mediaItemBinding.gradient;
                    TextView timeText = (TextView) mediaItemBinding.timeText;
                    // 0 is View.VISIBLE and 8 is View.GONE, so the overlays take no space for
                    // other file types.
                    gradient.setVisibility(isVideo ? 0 : 8);
                    ((ImageView) mediaItemBinding.typeIcon).setVisibility(isVideo ? 0 : 8);
                    timeText.setVisibility(isVideo ? 0 : 8);
                    if (isVideo) {
                        timeText.setText(EdgeTreatmentEntry.formatFileSize(backupTaskEntity.getFileInfo()));
                    }
                    // Clearing first cancels any earlier load into this recycled view, so the
                    // previous row's image is not shown here.
                    com.bumptech.glide.Glide.with(context).clear(imageView);
                    com.bumptech.glide.Glide.with(context).load(backupTaskEntity.getPath()).apply(CenterCropOptions.CENTER_CROP).into(imageView);
                }
            } else {
                SpanViewHolder spanViewHolder = (SpanViewHolder) oVar;
                // A header's checkbox is checked only when its key is in the fully selected set.
                ItemTimelineSpanBinding binding = spanViewHolder.binding;
                ((AppCompatCheckBox) binding.checkbox).setChecked(isSelected(gd));
                TimelineItem m = (TimelineHeaderItem) gd;
                TextView tvTitle = (TextView) binding.title;
                tvTitle.setText(m.key);
            }
            // The holder is tagged on the row so that onClick, which all rows share, can find it
            // again.
            view.setTag(R.id.holder, oVar);
            view.setOnClickListener(this);
        }
    }

    @Override
    public final void onClick(View view) {
        Object tag;
        // A click on a view with no ViewHolder tag is ignored.
        RecyclerView.ViewHolder oVarToUse = (view != null && (tag = view.getTag(R.id.holder)) != null) ? (tag instanceof RecyclerView.ViewHolder ? (RecyclerView.ViewHolder) tag : null) : null;
        if (oVarToUse != null) {
            int a = oVarToUse.getBindingAdapterPosition();
            // -1 is RecyclerView.NO_POSITION, returned while the holder has no bound position, so
            // such clicks are dropped.
            if (a != -1) {
                TimelineItem gd = getItem(a);
                if (gd != null) {
                    if (gd instanceof TimelineHeaderItem) {
                        TimelineItem gd2 = getItem(a);
                        if (gd2 != null && (gd2 instanceof TimelineHeaderItem)) {
                            // Toggle every media item that follows the header
                            int headerVh = a + 1;
                            int headerGd = ((TimelineHeaderItem) gd2).childCount;
                            int headerAddCount = headerVh + headerGd;
                            // The header's state before the loop fixes the direction: a fully
                            // selected header removes each child, and any other header selects
                            // each one. The fully selected set is not touched inside the loop, so
                            // isSelected gives the same answer on every pass. Example: a header at
                            // 5 with childCount 3 visits 6, 7 and 8.
                            for (int a2 = headerVh; a2 < headerAddCount; a2++) {
                                TimelineItem gd3 = getItem(a2);
                                // Rows in the range that are not media items are skipped.
                                TimelineMediaItem m = (gd3 instanceof TimelineMediaItem) ? (TimelineMediaItem) gd3 : null;
                                if (m != null) {
                                    if (isSelected(gd2)) {
                                        Set set21 = (Set) getSelectionMap().get(m.key);
                                        if (set21 != null) {
                                            set21.remove(m);
                                        }
                                    } else {
                                        select(m);
                                    }
                                }
                            }
                        }
                        updateFullySelectedKey(gd);
                        int headerCount = ((TimelineHeaderItem) gd).childCount + 1;
                        // Rebinds the header and its children together; in the example above that
                        // is positions 5 to 8, a count of 4.
                        notifyItemRangeChanged(a, headerCount, null);
                    } else {
                        // Only header and media items are expected; any other TimelineItem subtype
                        // throws.
                        if (!(gd instanceof TimelineMediaItem)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        if (isSelected(gd)) {
                            Set set3 = (Set) getSelectionMap().get(gd.key);
                            if (set3 != null) {
                                set3.remove(gd);
                            }
                        } else {
                            select(gd);
                        }
                        updateFullySelectedKey(gd);
                        // The whole list is rebound because the header row's checkbox may change
                        // as well, and its position is not worked out here.
                        notifyDataSetChanged();
                    }
                    // The new total is published after every click, through the flow held by
                    // countState.
                    FreeUpSpaceViewState mutableMore = (FreeUpSpaceViewState) countState.getValue();
                    Integer mutableMore2 = getSelectedCount();
                    kotlinx.coroutines.flow.MutableStateFlow mutableMore3 = (kotlinx.coroutines.flow.MutableStateFlow) mutableMore;
                    mutableMore3.setValue(mutableMore2);
                }
            }
        }
    }

    /** Marks the item's key as fully selected when all of its items are selected. */
    public final void updateFullySelectedKey(TimelineItem gd) {
        Map map = this.mTimelineMap;
        if (map == null) {
            // Throws UninitializedPropertyAccessException naming the field.
            Intrinsics.throwUninitializedPropertyAccessException("mTimelineMap");
            throw null;
        }
        String key = gd.key;
        List list = (List) map.get(key);
        Integer listSize = list != null ? Integer.valueOf(list.size()) : null;
        Set set = (Set) this.getSelectionMap().get(key);
        // Only counts are compared: in a group of 4, a key with 4 selected is added and one with 3
        // selected is removed. When the key has neither a list nor a set, both sides are null and
        // the key is still added.
        boolean z = Intrinsics.areEqual(listSize, set != null ? Integer.valueOf(set.size()) : null);
        if (z) {
            ((Set) this.fullySelectedKeysState.getValue()).add(key);
        } else {
            ((Set) this.fullySelectedKeysState.getValue()).remove(key);
        }
    }

    /**
     * The first item of a key creates that key's set through SetFactory.of, and later items are
     * added to it; adding an item already present leaves the set unchanged.
     */
    public final void select(TimelineItem item) {
        if (this.getSelectionMap().get(item.key) == null) {
            getSelectionMap().put(item.key, SetFactory.of(new TimelineItem[]{item}));
        } else {
            Set selectedSet = (Set) getSelectionMap().get(item.key);
            if (selectedSet != null) {
                selectedSet.add(item);
            }
        }
    }

    /**
     * Sums the sizes of all per-key sets; a key emptied by deselection adds 0.
     */
    public final int getSelectedCount() {
        int num = 0;
        for (Map.Entry element : (Set<Map.Entry>) getSelectionMap().entrySet()) {
            Set set = (Set) element.getValue();
            num += set.size();
        }
        return num;
    }

    /**
     * Concatenates every key's set in the map's iteration order into a new list on each call.
     */
    public final ArrayList getSelectedItems() {
        ArrayList list = new ArrayList<>();
        for (Map.Entry element : (Set<Map.Entry>) getSelectionMap().entrySet()) {
            list.addAll((Collection) element.getValue());
        }
        return list;
    }

    /**
     * Headers answer from the fully selected keys and media items from their key's set; a media
     * item whose key has no set yet is unselected.
     */
    public final boolean isSelected(TimelineItem item) {
        if (item instanceof TimelineHeaderItem) {
            return ((Set) this.fullySelectedKeysState.getValue()).contains(item.key);
        }
        if (!(item instanceof TimelineMediaItem)) {
            throw new NoWhenBranchMatchedException();
        }
        Set set = (Set) getSelectionMap().get(item.key);
        return set != null ? set.contains(item) : false;
    }

    /**
     * Resets both selection stores and publishes 0 but rebinds no rows, so checkboxes keep their
     * old state until refresh or another notify.
     */
    public final void clearSelection() {
        getSelectionMap().clear();
        ((Set) fullySelectedKeysState.getValue()).clear();
        FreeUpSpaceViewState mutableMore = (FreeUpSpaceViewState) countState.getValue();
        Integer mutableMore2 = 0;
        kotlinx.coroutines.flow.MutableStateFlow mutableMore3 = (kotlinx.coroutines.flow.MutableStateFlow) mutableMore;
        mutableMore3.setValue(mutableMore2);
    }

    /**
     * Returns null only when items is null; a position outside the list throws
     * IndexOutOfBoundsException from ArrayList.
     */
    public final TimelineItem getItem(int position) {
        ArrayList arrayList = items;
        if (arrayList != null) {
            return (TimelineItem) arrayList.get(position);
        }

        return null;
    }

    /**
     * Selects every media item in items and recomputes its key's fully selected state, then
     * publishes the total and rebinds all rows. Headers are skipped; their state follows from
     * updateFullySelectedKey.
     */
    public final void removeSelectedItems() {
        ArrayList arrayList = this.items;
        if (arrayList != null) {
            for (Object element : arrayList) {
                TimelineItem item = (TimelineItem) element;
                if (item instanceof TimelineMediaItem) {
                    this.select(item);
                    this.updateFullySelectedKey(item);
                }
            }
        }
        FreeUpSpaceViewState mutableMore = (FreeUpSpaceViewState) countState.getValue();
        Integer mutableMore2 = this.getSelectedCount();
        kotlinx.coroutines.flow.MutableStateFlow mutableMore3 = (kotlinx.coroutines.flow.MutableStateFlow) mutableMore;
        mutableMore3.setValue(mutableMore2);
        this.notifyDataSetChanged();
    }

    /** The selected media items under the name the "keep on phone" action reads them by. */
    public final ArrayList getSelectedList() {
        return getSelectedItems();
    }

    /** Rebinds every row (after the selection was cleared from outside). */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /** The selected-count flow (countState) that the timeline screen collects. */
    public final kotlinx.coroutines.flow.Flow getItemFlow() {
        return (kotlinx.coroutines.flow.Flow) this.countState.getValue();
    }

    /** How many media items the list holds (selectedCount is summed per group when the map is set). */
    public final int getSelectableCount() {
        return this.selectedCount;
    }

    /**
     * Returns the map held by selectionMapState; every selection method reads and writes through
     * here.
     */
    public final Map getSelectionMap() {
        return (Map) this.selectionMapState.getValue();
    }
}
