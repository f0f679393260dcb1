/*
 * Shows paged DuplicateFile items in a RecyclerView as title rows and media rows, with media rows
 * drawn as grid tiles or list rows depending on layoutMode, and tracks a multi-item selection.
 * getItemViewType and onCreateViewHolder pick the holder and layout. onBindViewHolder fills each
 * row and tags it with its holder, so the adapter itself can act as the click and long-click
 * listener. A click either toggles the selection or opens DuplicateGalleryActivity, and a long
 * click starts select mode. setLayoutMode, setSelectMode and toggleSelection change adapter state
 * first, then update a DuplicateActivity held in one of the public activity fields when that field
 * is set.
 */
package unnamed;

import com.velveza.aifoto.plus.album.duplicate.beans.DuplicateFile;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.duplicate.DuplicateActivity;
import com.velveza.aifoto.plus.album.duplicate.DuplicateGalleryActivity;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.Dispatchers;

public final class DuplicateAdapter extends PagingDataAdapter implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Shared diff callback handed to PagingDataAdapter in the constructor, which uses it to diff
     * successive lists of items.
     */
    public static final DuplicateFileDiffCallback DIFF_CALLBACK = new DuplicateFileDiffCallback();

    /**
     * 1 makes onCreateViewHolder build grid tiles; any other value builds list rows.
     * onBindViewHolder never checks this field, so a change only reaches holders created
     * afterwards. setLayoutMode also resets the list's adapter after changing it.
     */
    public int layoutMode = 1;
    /**
     * 1 means select mode (see isSelectMode), and 0 makes setSelectMode clear the selection.
     * onBindViewHolder uses this value to decide checkbox visibility.
     */
    public int selectMode;

    /**
     * Holds DuplicateFile items. toggleSelection adds and removes them with the list's
     * own equality, while isSelected matches by getId().
     */
    public final ArrayList selectedItems = new ArrayList();

    /**
     * Each of these five fields is read by one method: clickActivity by onClick, longClickActivity
     * by onLongClick, layoutModeActivity by setLayoutMode, selectModeActivity by setSelectMode and
     * selectionActivity by toggleSelection. While a field is null, onClick and onLongClick do
     * nothing, and the other three methods change only adapter state.
     */
    public DuplicateActivity clickActivity;
    public DuplicateActivity longClickActivity;
    public DuplicateActivity layoutModeActivity;
    public DuplicateActivity selectModeActivity;
    public DuplicateActivity selectionActivity;

    public DuplicateAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * Reports whether the selection covers every selectable item across all groups held in
     * NasMediaCache. It compares a count of selected items against the selectable total derived
     * from the cache.
     */
    public final boolean allItemsSelected() {

        int totalListSize = 0;

        // The cache map's values are cast to ArrayList, and each list's size is added to the
        // total.
        for (Map.Entry entry : (Set<Map.Entry>) NasMediaCache.getCacheMap().entrySet()) {
            totalListSize += ((ArrayList) entry.getValue()).size();
        }

        // one entry of every cached group is left out of the selectable count
        int selectableCount = totalListSize - NasMediaCache.getCacheMap().size();

        ArrayList itemList = this.selectedItems;

        // A selection smaller than selectableCount can never match, so the counting loop is
        // skipped.
        if (itemList.size() >= selectableCount) {

            int itemCount = itemList.size();
            int sum = 0;

            for (int i = 0; i < itemCount; i++) {
                if (((DuplicateFile) itemList.get(i)).getAlbumPosition() != 0) {
                    sum++;
                }
            }

            // Selected items whose album position is 0 are not counted. Example: groups of 3 and 2
            // items give 5 - 2 = 3. Four selected items with positions 1, 2, 1 and 0 give sum 3,
            // so the method returns true.
            if (sum == selectableCount) {
                return true;
            }

        }

        return false;
    }

    public final boolean isSelectMode() {
        return this.selectMode == 1;
    }

    /**
     * Compares ids with Objects.equals. A different DuplicateFile object with the same id
     * therefore counts as selected, and two null ids also match. The scan is linear in the
     * selection size and runs once for each bound row.
     */
    public final boolean isSelected(DuplicateFile file) {

        int itemCount = this.selectedItems.size();

        for (int i = 0; i < itemCount; i++) {
            if (Objects.equals(((DuplicateFile) this.selectedItems.get(i)).getId(), file.getId())) {
                return true;
            }
        }

        return false;

    }

    /**
     * Adds the item at position to selectedItems, or removes it if it is already there. This uses
     * the list's own contains/remove equality, not the id match in isSelected. Placeholder
     * positions, where getItem returns null, change nothing.
     */
    public final void toggleSelection(int position) {

        // Negative positions return without any change.
        if (position < 0 || position > this.getItemCount()) return;

        DuplicateFile file = (DuplicateFile) this.getItem(position);

        if (file != null) {

            if (selectedItems.contains(file)) {
                selectedItems.remove(file);
            } else {
                selectedItems.add(file);
            }

            // Rebinds the row so its checkbox shows the new state through isSelected.
            notifyItemChanged(position);

            DuplicateActivity activity = this.selectionActivity;

            // With an activity attached, a task is launched on the main dispatcher in the
            // activity's lifecycle scope, so it is cancelled once that lifecycle is destroyed.
            if (activity != null) {
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity),
                    Dispatchers.getMain(),
                    CoroutineStart.DEFAULT,
                    new SuspendTaskLambda2(9, activity, null));
            }

        }
    }

    /**
     * Stores the new mode and rebinds every row. When layoutModeActivity is set, it also rebuilds
     * the list's adapter chain and refreshes the layout-mode menu icon.
     */
    public final void setLayoutMode(int layoutModeId) {

        layoutMode = layoutModeId;
        notifyDataSetChanged();

        DuplicateActivity activity = layoutModeActivity;

        if (activity != null) {

            LinearLayoutManager layoutManager = activity.gridLayoutManager;

            // Read before the adapter is replaced, so the same item can be scrolled back to at the
            // end.
            int firstPosition = layoutManager.findFirstVisibleItemPosition();

            RecyclerView recyclerView = (RecyclerView) activity.binding.recyclerView;

            DuplicateAdapter adapter = activity.duplicateAdapter;

            // A new footer is created on every call, and a load-state listener built around it is
            // registered on this adapter.
            LoadStateFooterAdapter footerAdapter = new LoadStateFooterAdapter(
                    new DuplicateActivityAction(
                            activity,
                            3)
            );

            adapter.addLoadStateListener(new LambdaDispatcher2(20, footerAdapter));

            RecyclerView.Adapter[] adapters = new RecyclerView.Adapter[] {adapter, footerAdapter};
            // The ConcatAdapter places the footer after all items of this adapter.
            recyclerView.setAdapter(new ConcatAdapter(adapters));

            LinearLayoutManager restoredLayoutManager = activity.gridLayoutManager;

            // Scrolls back to the first visible item captured above; activity.gridLayoutManager is
            // read again after setAdapter.
            restoredLayoutManager.scrollToPosition(firstPosition);

            adapter = activity.duplicateAdapter;

            MenuItem item;

            // The icon is updated on whichever toolbar is showing: the selection toolbar in select
            // mode, the main toolbar otherwise.
            if (adapter.isSelectMode()) {

                item = ((Toolbar) activity.binding.selectionToolbar).getMenu().findItem(R.id.menu_switch_layout_mode);
                activity.updateLayoutModeIcon(item);
            } else {

                item = ((Toolbar) activity.binding.toolbar).getMenu().findItem(R.id.menu_switch_layout_mode);
                activity.updateLayoutModeIcon(item);

            }


        }

    }

    /**
     * Stores the mode and rebinds all rows so checkboxes appear or disappear. Only 0 clears the
     * selection. Any value other than 1 takes the exit branch for the UI, so values other than 0
     * and 1 hide the selection UI but keep the selected items.
     */
    public final void setSelectMode(int selectMode) {

        this.selectMode = selectMode;

        if (selectMode == 0) {
            selectedItems.clear();
        }

        notifyDataSetChanged();

        DuplicateActivity activity = selectModeActivity;

        if (activity != null) {

            MenuItem item;
            // Entering select mode disables pull-to-refresh and shows the select layout with an
            // animation. It unchecks the select-all box and swaps the main toolbar for the
            // selection toolbar, titled with the current selection count.
            if (selectMode == 1) {

                ((SwipeRefreshLayout) activity.binding.swipeRefresh).setEnabled(false);

                ((ConstraintLayout) activity.binding.selectLayout).setVisibility(0);

                ConstraintLayout selectLayout = (ConstraintLayout) activity.binding.selectLayout;
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.anim_up_to_down_visible);
                selectLayout.startAnimation(animation);

                ((AppCompatCheckBox) activity.binding.selectAllCheckBox).setChecked(false);

                ((Toolbar) activity.binding.selectionToolbar).setVisibility(View.VISIBLE);

                Toolbar selectionToolbar = (Toolbar) activity.binding.selectionToolbar;
                DuplicateAdapter adapter = activity.duplicateAdapter;

                selectionToolbar.setTitle(String.valueOf(adapter.selectedItems.size()));

                ((Toolbar) activity.binding.toolbar).setVisibility(View.GONE);

                item = ((Toolbar) activity.binding.selectionToolbar).getMenu().findItem(R.id.menu_switch_layout_mode);
                activity.updateLayoutModeIcon(item);
                return;

            }

            ((SwipeRefreshLayout) activity.binding.swipeRefresh).setEnabled(true);

            ((ConstraintLayout) activity.binding.selectLayout).setVisibility(View.GONE);

            ((Toolbar) activity.binding.selectionToolbar).setVisibility(8);

            // The selection toolbar's title is updated here even though that toolbar is now
            // hidden; after mode 0 it reads 0.
            Toolbar selectionToolbar = (Toolbar) activity.binding.selectionToolbar;
            DuplicateAdapter adapter = activity.duplicateAdapter;

            selectionToolbar.setTitle(String.valueOf(adapter.selectedItems.size()));

            ((Toolbar) activity.binding.toolbar).setVisibility(View.VISIBLE);

            // The main toolbar is visible again, so its layout-mode item gets the icon.
            item = ((Toolbar) activity.binding.toolbar).getMenu().findItem(R.id.menu_switch_layout_mode);

            activity.updateLayoutModeIcon(item);

        }

    }

    /**
     * Type 0 is a title row and type 1 is a media row. Positions outside 0..getItemCount()-1 fall
     * back to 0, while null placeholders within range use 1.
     */
    @Override
    public final int getItemViewType(int position) {

        if (position >= 0 && position < getItemCount()) {
            BaseItem item = (DuplicateFile) getItem(position);
            if (item == null) {
                return 1;
            }
            return Objects.equals(item.getItemType(), "title") ? 0 : 1;
        } else {
            return 0;
        }

    }

    /**
     * Rows whose item is still null keep whatever they were bound to before. SourceWrapper views
     * are read by slot. For grid holders: first is the gradient overlay, second the in-album icon,
     * third the media-type icon, fourth the checkbox and fifth the image. For list holders: first
     * is the in-album icon, second the checkbox, third the image, fourth the name and fifth the
     * path, matching the order in onCreateViewHolder.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        View itemView = holder.itemView;
        DuplicateFile duplicate = (DuplicateFile) getItem(position);

        if (duplicate != null) {

            if (holder instanceof GridMediaViewHolder) {

                GridMediaViewHolder holder1 = (GridMediaViewHolder) holder;
                SourceWrapper views = holder1.views;

                // Grid checkboxes are GONE outside select mode.
                if (this.isSelectMode()) {
                    ((AppCompatCheckBox) views.fourth).setVisibility(View.VISIBLE);
                } else {
                    ((AppCompatCheckBox) views.fourth).setVisibility(View.GONE);
                }

                ((AppCompatCheckBox) views.fourth).setChecked(this.isSelected(duplicate));

                Context context = itemView.getContext();

                // The overlay is hidden before the thumbnail load starts, then set again below
                // from the item's album and type.
                ThumbnailCallback thumbnailCallback = new ThumbnailCallback(this, position, 0);
                ((ConstraintLayout) views.first).setVisibility(View.GONE);
                EdgeTreatmentEntry.loadThumbnail(context, (ImageView) views.fifth, duplicate, thumbnailCallback);

                // An item is in an album when its album string is non-empty. The overlay appears
                // when the item is in an album or is a video, and each icon shows only for its own
                // case. Example: a video in no album shows the overlay with only the media-type
                // icon.
                boolean isInAlbum = (!duplicate.getAlbum().isEmpty());
                boolean isVideo = Objects.equals(duplicate.getType(), "video");
                byte visibility;

                if (!isInAlbum && !isVideo) {

                    ((ConstraintLayout) views.first).setVisibility(View.GONE);

                } else {

                    ((ConstraintLayout) views.first).setVisibility(View.VISIBLE);

                    // 0 and 8 are View.VISIBLE and View.GONE.
                    if (isInAlbum) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }

                    ((ImageView) views.second).setVisibility(visibility);
                    if (isVideo) {
                        visibility = 0;
                    } else {
                        visibility = 8;
                    }
                    ((ImageView) views.third).setVisibility(visibility);

                }

                // The holder is stored in the view's tag because onClick and onLongClick receive
                // only the view; the tag lets them get back the holder and its position.
                itemView.setTag(R.id.holder, holder1);
                itemView.setOnClickListener((View.OnClickListener) this);
                itemView.setOnLongClickListener((View.OnLongClickListener) this);

            } else if (holder instanceof ListMediaViewHolder) {

                SourceWrapper views = ((ListMediaViewHolder) holder).views;

                int checkboxVisibility;
                // Outside select mode the list checkbox is INVISIBLE (4) rather than GONE, so it
                // still takes up its space in the row.
                if (this.selectMode == 1) {
                    checkboxVisibility = 0;
                } else {
                    checkboxVisibility = 4;
                }

                ((AppCompatCheckBox) views.second).setVisibility(checkboxVisibility);
                ((AppCompatCheckBox) views.second).setChecked(this.isSelected(duplicate));

                Context context = itemView.getContext();

                ThumbnailCallback thumbnailCallback = new ThumbnailCallback(this, position, 1);
                EdgeTreatmentEntry.loadThumbnail(context, (ImageView) views.third, duplicate, thumbnailCallback);

                boolean isInAlbum = (!duplicate.getAlbum().isEmpty());
                ((ImageView) views.first).setVisibility(isInAlbum ? 0 : View.GONE);

                TextView nameView = (TextView) views.fourth;
                // Splits the path at its last '/': for "/storage/DCIM/a.jpg" the name is "a.jpg"
                // and the parent is "/storage/DCIM/". With no '/', lastIndexOf returns -1, so the
                // name is the whole path and the parent is empty.
                String baseName = duplicate.getPath().substring(duplicate.getPath().lastIndexOf("/") + 1);
                nameView.setText(baseName);

                TextView fifth = (TextView) views.fifth;
                String parentPath = duplicate.getPath().substring(0, duplicate.getPath().lastIndexOf("/") + 1);
                fifth.setText(parentPath);

                itemView.setTag(R.id.holder, holder);
                itemView.setOnClickListener((View.OnClickListener) this);
                itemView.setOnLongClickListener((View.OnLongClickListener) this);

            } else if (holder instanceof EmptyViewHolder) {

                // The empty section row is hidden at position 0 and shown at every other position.
                if (position == 0) {
                    itemView.setVisibility(View.GONE);
                } else {
                    itemView.setVisibility(View.VISIBLE);
                }

            }

        }

    }

    /**
     * viewType 0 always yields an empty section holder; otherwise layoutMode chooses grid (1) or
     * list. Required child views are looked up in order, and i or id tracks the one being checked.
     * A missing view therefore throws a NullPointerException naming that resource.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == 0) {

            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_empty_section, parent, false);
            return new EmptyViewHolder(itemView);

        } else {

            if (layoutMode == 1) {

                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_media_grid, parent, false);
                GridMediaViewHolder holder = new GridMediaViewHolder(itemView);

                int i = R.id.gradient;
                ConstraintLayout gradient = (ConstraintLayout) itemView.findViewById(R.id.gradient);

                if (gradient != null) {

                    i = R.id.ic_in_album;
                    ImageView icInAlbum = (ImageView) itemView.findViewById(R.id.ic_in_album);

                    if (icInAlbum != null) {

                        i = R.id.ic_media_type;
                        ImageView icMediaType = (ImageView) itemView.findViewById(R.id.ic_media_type);

                        if (icMediaType != null) {

                            i = R.id.item_media_checkbox;
                            AppCompatCheckBox itemMediaCheckbox = (AppCompatCheckBox) itemView.findViewById(R.id.item_media_checkbox);

                            if (itemMediaCheckbox != null) {

                                i = R.id.item_media_image;
                                ImageView itemMediaImage = (ImageView) itemView.findViewById(R.id.item_media_image);

                                if (itemMediaImage != null) {

                                    ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                                    holder.views = new SourceWrapper(gradient, icInAlbum, icMediaType, itemMediaCheckbox, itemMediaImage, 9);
                                    return holder;

                                }
                            }
                        }
                    }
                }

                String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(i));

                throw new NullPointerException(message);

            } else {

                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_duplicate_media_list, parent, false);
                ListMediaViewHolder holder = new ListMediaViewHolder(itemView);

                int id = R.id.item_is_in_album;
                ImageView itemIsInAlbum = (ImageView) itemView.findViewById(R.id.item_is_in_album);

                if (itemIsInAlbum != null) {

                    id = R.id.item_media_checkbox;
                    AppCompatCheckBox itemMediaCheckbox = (AppCompatCheckBox) itemView.findViewById(R.id.item_media_checkbox);

                    if (itemMediaCheckbox != null) {

                        id = R.id.item_media_image;
                        ImageView itemMediaImage = (ImageView) itemView.findViewById(R.id.item_media_image);

                        if (itemMediaImage != null) {

                            id = R.id.item_media_image_content_Layout;
                            ConstraintLayout itemMediaImageContentLayout = (ConstraintLayout) itemView.findViewById(R.id.item_media_image_content_Layout);

                            if (itemMediaImageContentLayout != null) {

                                id = R.id.item_media_name;
                                TextView itemMediaName = (TextView) itemView.findViewById(R.id.item_media_name);

                                if (itemMediaName != null) {

                                    id = R.id.item_media_path;
                                    TextView itemMediaPath = (TextView) itemView.findViewById(R.id.item_media_path);

                                    if (itemMediaPath != null) {

                                        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
                                        holder.views = new SourceWrapper(itemIsInAlbum, itemMediaCheckbox, itemMediaImage, itemMediaName, itemMediaPath, 10);
                                        return holder;

                                    }

                                }

                            }

                        }

                    }

                }

                String resourceName = itemView.getResources().getResourceName(id);
                String message = "Missing required view with ID: ".concat(resourceName);
                throw new NullPointerException(message);

            }

        }

    }

    /**
     * Ignores clicks while the activity's swipe refresh is running or when the holder has no
     * binding position. In select mode a click toggles that row. Otherwise a non-null item opens
     * DuplicateGalleryActivity, passing its album position and album id under
     * BUNDLE_KEY_DUPLICATE_ALBUM_INFO.
     */
    @Override
    public final void onClick(View v){
        int pos;
        DuplicateActivity activity;
        Object tag;

        if (v != null) {

            tag = v.getTag(R.id.holder);
            RecyclerView.ViewHolder viewHolder;
            if (tag instanceof RecyclerView.ViewHolder) {
                viewHolder = (RecyclerView.ViewHolder) tag;
            } else {
                viewHolder = null;
            }

            if (viewHolder != null) {

                // getBindingAdapterPosition is relative to this adapter, not the ConcatAdapter
                // around it, so it lines up with getItem. -1 means the holder is not bound to a
                // position.
                pos = viewHolder.getBindingAdapterPosition();
                if (pos != -1 && (activity = this.clickActivity) != null) {
                    DuplicateFile duplicate = (DuplicateFile) this.getItem(pos);

                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) activity.binding.swipeRefresh;

                    if (!swipeRefresh.isRefreshing()) {

                        DuplicateAdapter duplicateAdapter = activity.duplicateAdapter;

                        // The select-mode check and the toggle go through
                        // activity.duplicateAdapter rather than through this.
                        if (duplicateAdapter.isSelectMode()) {

                            duplicateAdapter = activity.duplicateAdapter;
                            duplicateAdapter.toggleSelection(pos);

                        } else if (duplicate != null) {

                            Intent intent = new Intent(activity, DuplicateGalleryActivity.class);

                            intent.putExtra("BUNDLE_KEY_DUPLICATE_ALBUM_INFO",
                                    new ValueHolder2(
                                            Integer.valueOf(duplicate.getAlbumPosition()),
                                            duplicate.getAlbumId())
                            );
                            activity.startActivity(intent);

                        }

                    }
                }
            }

        }

    }

    /**
     * Returns true, consuming the event, whenever the holder has a binding position, even if no
     * activity is set or a refresh is running. Only a null view, a missing holder or a missing
     * position returns false.
     */
    @Override
    public final boolean onLongClick(View v) {

        RecyclerView.ViewHolder viewHolder;

        if (v != null) {

            Object tag = v.getTag(R.id.holder);
            if (tag instanceof RecyclerView.ViewHolder) {
                viewHolder = (RecyclerView.ViewHolder) tag;
            } else {
                viewHolder = null;
            }

            if (viewHolder != null) {

                int pos = viewHolder.getBindingAdapterPosition();

                if (pos != -1) {

                    DuplicateActivity activity = this.longClickActivity;

                    if (activity != null) {

                        DuplicateFile duplicate = (DuplicateFile) this.getItem(pos);

                        SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) activity.binding.swipeRefresh;

                        if (!swipeRefresh.isRefreshing()) {

                            DuplicateAdapter duplicateAdapter = activity.duplicateAdapter;

                            // In select mode a long click acts like a click and toggles the row.
                            if (duplicateAdapter.isSelectMode()) {

                                duplicateAdapter = activity.duplicateAdapter;
                                duplicateAdapter.toggleSelection(pos);
                                return true;

                            }

                            // Outside select mode the pressed row is toggled first, and only then
                            // is select mode turned on through the activity.
                            duplicateAdapter = activity.duplicateAdapter;
                            duplicateAdapter.toggleSelection(pos);
                            activity.setSelectModeEnabled(true);
                            return true;

                        }

                    }

                    return true;

                }

            }

        }

        return false;

    }

}
