/*
 * Binds a SparseArray of rows keyed by position, taken from items or else from the page's view
 * model, to two layouts: a span title for TimeSpan rows and a media cell for everything else,
 * including positions with no row. Taps and long presses read the holder's current position. They
 * then either open GalleryActivity through the static GalleryMediaStore or toggle selection in the
 * view model, whose callback redraws the changed row and tells the matching listener. onSpanLoaded
 * places a cached entity through addSpans, while a missing or unreadable entry goes to loadSpan,
 * which asks the TimelineFragment for that section.
 */
package unnamed;

import android.content.Intent;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.database.entity.SpanEntity;
import com.velveza.aifoto.plus.gallery.GalleryActivity;
import com.velveza.aifoto.plus.utilities.VelvezaGridLayoutManager;
import com.velveza.aifoto.plus.utilities.beans.BaseItem;
import com.velveza.aifoto.plus.utilities.beans.TimeSpan;
import com.velveza.aifoto.plus.utilities.data.NasMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The photo timeline's adapter (PhotoFragment): the rows of the timeline by position, section
 * headers (TimeSpan) and media, as the timeline view model holds them (sectionItems). A media row
 * opens the gallery at it, or in selection mode is selected; a header in selection mode selects its
 * whole section; a long press starts selection mode. Sections whose media are not loaded yet show
 * their placeholders until addSpans / onSpanLoaded puts the media in place.
 */
public final class TimelineAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SpanLoadAdapter {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_MEDIA = 1;

    public final FragmentActivity activity;
    public final VelvezaGridLayoutManager layoutManager;
    /** The page showing this timeline (set by PhotoFragment when it makes the adapter). */
    public PhotoFragment fragment;
    /** The rows by position; read from the page's view model when not set. */
    public SparseArray items;
    /**
     * Passed as requestPage's first argument when a section is fetched; starts at 1.
     */
    public int viewMode = 1;
    public boolean selectionMode;
    /** Told the position of a media row whose selection changed. */
    public ResultCallback2 selectionListener;
    /** Told the position of a header whose selection changed. */
    public ResultCallback2 sectionListener;
    /** The page's listener for photos removed elsewhere (none by default). */
    public ItemRemovalListener removalListener;

    public TimelineAdapter(FragmentActivity activity, VelvezaGridLayoutManager layoutManager) {
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    /** The rows on show: the ones given, else the page's current sections. */
    public SparseArray rows() {
        // An items array that has been set wins over the view model, even when it is empty.
        if (this.items != null) {
            return this.items;
        }
        PhotoFragment page = this.fragment;
        // Null when neither source exists; getItemCount then reports 0 and rowAt gives null.
        return page != null ? page.getViewModel().sectionItems : null;
    }

    private BaseItem rowAt(int position) {
        SparseArray rows = rows();
        return rows == null ? null : (BaseItem) rows.get(position);
    }

    /** Every row is drawn again (notifyDataSetChanged under its compiled name). */
    public void f() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        SparseArray rows = rows();
        // SparseArray keys are kept ascending, so the last key plus one covers every position.
        // Keys 0, 1 and 5 give 6 rows, and positions 2 to 4 are bound as empty media cells.
        return rows == null || rows.size() == 0 ? 0 : rows.keyAt(rows.size() - 1) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Null rows fall to TYPE_MEDIA, so gaps reuse the media layout.
        return rowAt(position) instanceof TimeSpan ? TYPE_HEADER : TYPE_MEDIA;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_HEADER ? R.layout.item_timeline_span : R.layout.item_media;
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        BaseItem item = rowAt(position);
        CheckBox check = view.findViewById(R.id.item_media_checkbox);
        if (check != null) {
            check.setVisibility(this.selectionMode ? View.VISIBLE : View.GONE);
            check.setChecked(item != null && item.isSelected());
            // The checkbox is not clickable, so the tap reaches the row's own click listener,
            // which does the toggling.
            check.setClickable(false);
        }
        view.setTag(R.id.holder, holder);
        view.setTag(R.id.nasMediaFile, item);
        // The listeners are set on every bind. They look up the position at click time, so a row
        // that moved since binding acts on its current place.
        view.setOnClickListener(v -> onRowClick(holder));
        view.setOnLongClickListener(v -> onRowLongClick(holder));
        if (item instanceof TimeSpan) {
            TextView title = view.findViewById(R.id.item_span_title);
            // The section's key (yyyy:MM:dd a day, yyyy:MM a month, yyyy a year) shown as a date: 2024/07/20.
            title.setText(((TimeSpan) item).getTitle().replace(':', '/'));
            return;
        }
        ImageView image = view.findViewById(R.id.item_media_image);
        View favorite = view.findViewById(R.id.item_media_favorite);
        // Only a NasMedia with a non-empty media id gets an image; placeholders and gaps take the
        // else branch.
        if (item instanceof NasMedia && ((NasMedia) item).getMediaId() != null && !((NasMedia) item).getMediaId().isEmpty()) {
            NasMedia media = (NasMedia) item;
            if (favorite != null) {
                favorite.setVisibility(media.getMediaFavorite() ? View.VISIBLE : View.GONE);
            }
            Glide.with(image).load(new FileLoadState(media, 256)).apply(CenterCropOptions.CENTER_CROP).into(image);
        } else {
            // A placeholder of a section whose media are still loading.
            if (favorite != null) {
                favorite.setVisibility(View.GONE);
            }
            // Clearing cancels any load still pending for this recycled view, so an earlier
            // media's image cannot land on the placeholder.
            Glide.with(image).clear(image);
            image.setImageDrawable(null);
        }
    }

    private void onRowClick(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        BaseItem item = rowAt(position);
        // Covers NO_POSITION (-1) for a holder that is no longer bound, and taps on gaps.
        if (position < 0 || item == null) {
            return;
        }
        if (this.selectionMode) {
            toggle(position, item);
            return;
        }
        // Outside selection mode, a header tap, or any tap without a page, does nothing.
        if (item instanceof NasMedia && this.fragment != null) {
            // The gallery pages through the timeline's media, handed over by the static store.
            SparseArray media = this.fragment.getViewModel().getFactory().sourceItems;
            // Must be set before startActivityForResult, since the gallery takes the list from
            // this static field.
            GalleryMediaStore.items = media;
            Intent intent = new Intent(this.activity, GalleryActivity.class);
            // SparseArray.indexOfValue compares by identity, so the row must be the same object as
            // the one in sourceItems. A miss gives -1, and a null array gives 0.
            intent.putExtra("BUNDLE_KEY_SELECT_POSITION", media != null ? media.indexOfValue(item) : 0);
            intent.putExtra("BUNDLE_KEY_SOURCE_TYPE", "SOURCE_TYPE_TIMELINE");
            // an album's photos: the gallery's source is the album (its type and id)
            if (this.fragment.getViewModel().getFactory() instanceof PhotoGridConfig) {
                PhotoGridConfig album = (PhotoGridConfig) this.fragment.getViewModel().getFactory();
                // Overwrites the timeline source type set just above with the album's type, and
                // adds the album's id.
                intent.putExtra("BUNDLE_KEY_SOURCE_TYPE", album.albumType).putExtra("BUNDLE_KEY_SOURCE_ID", album.albumId);
            }
            // Request code 1021 routes the gallery's result back to the fragment's
            // onActivityResult.
            this.fragment.startActivityForResult(intent, 1021);
        }
    }

    private boolean onRowLongClick(RecyclerView.ViewHolder holder) {
        int position = holder.getBindingAdapterPosition();
        BaseItem item = rowAt(position);
        // Returning false leaves the long press unconsumed.
        if (position < 0 || item == null || this.fragment == null) {
            return false;
        }
        if (!this.selectionMode) {
            // Selection mode is switched on before the toggle, so the pressed row becomes its
            // first selected item.
            this.fragment.setSelectionMode(true);
        }
        toggle(position, item);
        return true;
    }

    /** Flips the row's selection through the page's view model (a header takes its section along). */
    private void toggle(int position, BaseItem item) {
        if (this.fragment == null) {
            return;
        }
        boolean header = item instanceof TimeSpan;
        // Kind 0 marks a header and kind 1 a media row. The view model calls back with a changed
        // position.
        this.fragment.getViewModel().toggleSelection(header ? 0 : 1, position, item, changed -> {
            // The callback value must be an Integer adapter position, or this cast fails.
            notifyItemChanged((Integer) changed);
            // header is fixed from the tapped row, so every position reported for a header toggle
            // goes to sectionListener.
            ResultCallback2 listener = header ? this.sectionListener : this.selectionListener;
            if (listener != null) {
                listener.invoke(changed);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The selected media of the timeline. */
    public ArrayList getSelectedList() {
        // Walks the rows in key order, so the list follows timeline order; selected headers are
        // skipped.
        ArrayList selected = new ArrayList();
        SparseArray rows = rows();
        if (rows != null) {
            for (int i = 0; i < rows.size(); i++) {
                Object item = rows.valueAt(i);
                if (item instanceof NasMedia && ((NasMedia) item).isSelected()) {
                    selected.add(item);
                }
            }
        }
        return selected;
    }

    /**
     * Puts a section's media in place of its placeholders: the rows after the section's header
     * (the page's index of the section key), keeping each placeholder's place in the section.
     */
    public void addSpans(int position, List spans, String key) {
        SparseArray rows = rows();
        PhotoFragment page = this.fragment;
        if (rows == null || spans == null || spans.isEmpty()) {
            return;
        }
        // Falls back to the given position when there is no page or the key is not in the index.
        int first = position;
        if (page != null) {
            java.util.HashMap index = page.getViewModel().getFactory().indexMap;
            Object header = index != null ? index.get(key) : null;
            if (header instanceof Integer) {
                // The header's index plus one is the section's first placeholder: a header at 10
                // means the media start at 11.
                first = (Integer) header + 1;
            }
        }
        for (int i = 0; i < spans.size(); i++) {
            BaseItem media = (BaseItem) spans.get(i);
            BaseItem placeholder = (BaseItem) rows.get(first + i);
            // Stops at the next header or at a gap, so a longer list cannot spill into the next
            // section. With a header at 10, placeholders at 11 to 13 and another header at 14,
            // five spans fill only 11 to 13.
            if (placeholder == null || placeholder instanceof TimeSpan) {
                break;
            }
            // The media takes the placeholder's section, offset and message, so it keeps the
            // placeholder's place in the section.
            media.setSection(placeholder.getSection());
            media.setOffset(placeholder.getOffset());
            media.setMessage(placeholder.getMessage());
            rows.put(first + i, media);
        }
        // The notified range is always spans.size() rows from first, even when the loop stopped
        // early.
        notifyItemRangeChanged(first, spans.size());
    }

    /** A span read from the span cache: shown at once, or loaded from the NAS when none was cached. */
    @Override
    public void onSpanLoaded(SpanEntity entity, String spanKey, int position) {
        // A null entity means nothing was cached for this span.
        if (entity != null) {
            addSpans(position, entity.parseSpans(), spanKey);
        } else {
            loadSpan(position, spanKey);
        }
    }

    /** A cached span that could not be read: it is asked for again. */
    @Override
    public void reloadSpan(String spanKey, int position) {
        loadSpan(position, spanKey);
    }

    /** Asks the NAS for the span's media (the timeline's page request for that section). */
    @Override
    public void loadSpan(int position, String spanKey) {
        PhotoFragment page = this.fragment;
        if (page != null) {
            TimelineFragmentBase factory = page.getViewModel().getFactory();
            // Only a TimelineFragment factory can fetch; with any other factory, or with no page,
            // nothing is requested.
            if (factory instanceof TimelineFragment) {
                ((TimelineFragment) factory).requestPage(this.viewMode, position, spanKey);
            }
        }
    }
}
