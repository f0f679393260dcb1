/*
 * Feeds a RecyclerView in one of several layouts chosen by the integer mode fixed at construction:
 * album grids with four cover slots or face covers (mode 0), selectable backup-source folders (1),
 * media-chooser folders (2), location albums (3), search suggestion rows (4), and otherwise
 * section titles mixed with album rows. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder each switch on that mode. So the untyped fields items, context, payload and
 * clickListener hold different types per mode and are cast when rows are bound. getItemViewType
 * picks a row layout code, onCreateViewHolder inflates and wires the matching holder, and
 * onBindViewHolder fills it, loading images through Glide. Binding usually tags the row view with
 * its holder and data before attaching the shared click listener. In mode 1 the context is taken
 * from the parent while views are created, so binding depends on creation having run first, which
 * RecyclerView guarantees.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.RequestManager;

import android.content.Context;
import android.os.Environment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.BaseActivity;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.beans.Album;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.mediachooser.MediaChooserActivity;
import com.velveza.aifoto.plus.utilities.beans.LocalFolder;

import java.util.ArrayList;
import java.util.Iterator;
import androidx.viewbinding.ViewBindings;
import com.bumptech.glide.RequestBuilder;
import kotlin.collections.CollectionsKt;

public final class AlbumAdapter2 extends RecyclerView.Adapter {
    /**
     * Cast to FragmentActivity in mode 0 and to Context in modes 1, 3 and the default branch. The
     * mode-5 constructor stores the application context, and mode 1 overwrites this field with the
     * parent's context each time a holder is created.
     */
    public Object context;
    /**
     * Mode-specific extra that no constructor sets. In mode 1 it is the list of selected
     * "path&volume" strings. In mode 2 it is the MediaChooserActivity used as Glide's context. In
     * mode 4 it is the listener for each suggestion's remove button.
     */
    public Object payload;
    /**
     * Attached to bound rows, and its expected type depends on the mode: ViewClickHandler in mode
     * 0, ClickListenerTask in modes 1 to 3, SearchSuggestionClickListener in mode 4. A listener of
     * the wrong type for the mode fails with ClassCastException at bind time.
     */
    public View.OnClickListener clickListener;
    /**
     * Row data: Album objects in modes 0, 3 and the default branch, LocalFolder objects in modes 1
     * and 2, CharSequence text in mode 4. getItemCount treats null as an empty list in every mode
     * except 2.
     */
    public ArrayList items;
    /**
     * Adapter mode, not a per-row view type; set once by the constructor and switched on by every
     * adapter callback.
     */
    public final int viewType;
    /**
     * Mode 0 only: told which album row was tapped.
     */
    public AlbumSelectCallback callback;

    /**
     * Generic constructor: the parameter becomes the mode. It leaves context, payload,
     * clickListener and items null, and binding casts them, so the caller must assign the ones its
     * mode reads before rows are bound.
     */
    public AlbumAdapter2(int position) {
        super();
        this.viewType = position;
    }

    /**
     * Mode 0 keeps the activity itself, not its application context, because mode-0 binding casts
     * context back to FragmentActivity and passes it to Glide and AlbumHolder.bind.
     */
    public AlbumAdapter2(FragmentActivity context) {
        super();
        this.viewType = 0;
        this.context = context;
        clickListener = new ViewClickHandler(0, this);
    }

    /**
     * Mode 5 shows section titles and album rows. Only the application context is kept, which the
     * default binding branch uses for Glide and AlbumHolder.bind.
     */
    public AlbumAdapter2(BaseActivity baseActivity) {
        super();
        this.viewType = 5;
        clickListener = new ClickListenerTask(18, this);
        this.context = baseActivity.getApplicationContext();
    }

    /**
     * Mode 1 stores no context here because onCreateViewHolder takes it from the parent before any
     * mode-1 row is bound.
     */
    public AlbumAdapter2() {
        super();
        this.viewType = 1;
        clickListener = new ClickListenerTask(4, this);
    }

    @Override
    final public int getItemCount() {
        // Each mode returns the list size, and every mode except 2 returns 0 while items is null.
        // Mode 2 calls size() directly, so items must be assigned before the RecyclerView first
        // asks for the count.
        int ret;
        switch (this.viewType) {
            case 0:{
                if ((this.items != null) && (this.items != null)) {
                    ret = this.items.size();
                } else {
                    ret = 0;
                }
            }
            return ret;
            case 1:{
                if (this.items == null) {
                    ret = 0;
                } else {
                    ret = this.items.size();
                }
            }
            return ret;
            case 2:{
                ret = this.items.size();
            }
                return ret;
            case 3:{
                if (this.items != null) {
                    ret = this.items.size();
                } else {
                    ret = 0;
                }
            }
                return ret;
            case 4:{
                if (this.items == null) {
                    ret = 0;
                } else {
                    ret = this.items.size();
                }
            }
                return ret;
        }

        // Modes without their own case, such as 5, use the same null-safe size.
        if (this.items != null) {
            ret = this.items.size();
        } else {
            ret = 0;
        }
        return ret;
    }


    /** Whether the row at position is a section header (isTitle), as the span-size lookup asks. */
    public final boolean isHeader(int position) {
        return isTitle(position);
    }

    public boolean isTitle(int position) {
        // True only when the list, the element and its type are all non-null and the type equals
        // "title". The element is cast to Album, so this suits the album-based modes, and a
        // position outside the list throws from get rather than returning false.
        if ((this.items != null) && (this.items.get(position) != null) && (((Album) this.items.get(position)).getType() != null) && (((Album) this.items.get(position)).getType().equals("title"))) {
            return true;
        }
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // Defaults to 1, which mode 0 turns into the plain item_album row. So an album with null
        // covers, no covers or a single cover uses AlbumHolder.
        int type = 1;
        switch (this.viewType) {
            case 0: {
                if (this.items != null) {
                    Album album = (Album) this.items.get(position);
                    if (album != null) {
                        ArrayList<Cover> covers = album.getCovers();
                        // Only albums with at least two covers get a multi-cover layout. A
                        // FaceCover first gives 2 (face grid), and any other first cover gives 0
                        // (four-slot album grid). Example: covers [FaceCover, AlbumCover] yield 2,
                        // while a lone FaceCover yields 1.
                        if (covers != null && covers.size() > 1) {
                            if (CollectionsKt.first(covers) instanceof Cover.FaceCover) {
                                type = 2;
                            } else {
                                type = 0;
                            }
                        }
                    }
                }
                return type;
            }
            case 5: {
                // Mode 5 maps title rows to 0 and all others to 1. The default branch of
                // onCreateViewHolder reads 0 as a section title.
                if (isTitle(position)) {
                    type = 0;
                } else {
                    type = 1;
                }
                return type;
            }
            default:
                // Remaining modes defer to RecyclerView's base implementation, which returns 0 for
                // every row. Modes 1 to 4 ignore the type when creating holders.
                return super.getItemViewType(position);
        }
    }

    @Override
    final public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context;
        View v;
        // Starting icon for empty cover slots. Only the mode-0 four-slot branch reads it, and that
        // branch always replaces it based on the album type.
        int emptyAlbumIcon = R.drawable.ic_album_location;
        // Shared Glide options, applied after the transforms on the cover requests in modes 0, 2
        // and 3.
        com.bumptech.glide.request.RequestOptions centerCropOptions = CenterCropOptions.CENTER_CROP;
        switch (this.viewType) {
            case 0: {
                // Mode 0 needs the activity form of context. A null list or a null album at this
                // position binds nothing, leaving the recycled view's previous content, tags and
                // listener in place.
                context = (FragmentActivity) this.context;
                v = holder.itemView;
                ArrayList list = this.items;
                if (list != null) {
                    Album album = (Album) list.get(position);
                    if (album != null) {
                        if (holder instanceof AlbumHolder) {
                            RequestManager requestManager = com.bumptech.glide.Glide.with(context);
                            AlbumHolder albumHolder = (AlbumHolder) holder;
                            // Cancels any image still loading into a recycled holder before bind
                            // starts new ones, so a stale request cannot land in this row.
                            requestManager.clear(albumHolder.coverImage);
                            albumHolder.bind(context, album, false);
                        } else if (holder instanceof AlbumCoverViewHolder) {
                            AlbumCoverViewHolder coverHolder = (AlbumCoverViewHolder) holder;
                            View vv = coverHolder.itemView;
                            RequestManager requestManager = com.bumptech.glide.Glide.with(vv.getContext().getApplicationContext());
                            AlbumCoverBinding activityLoginSettingBinding = coverHolder.binding;
                            ImageView imageView = (ImageView) activityLoginSettingBinding.cover1;
                            ImageView imageView4 = (ImageView) activityLoginSettingBinding.cover4;
                            ImageView imageView3 = (ImageView) activityLoginSettingBinding.cover3;
                            ImageView imageView2 = (ImageView) activityLoginSettingBinding.cover2;

                            // All four face slots are cleared first. Slots that receive no face
                            // cover then stay empty instead of showing a previous album's faces.
                            requestManager.clear(imageView);
                            requestManager = com.bumptech.glide.Glide.with(vv.getContext().getApplicationContext());

                            requestManager.clear(imageView2);
                            requestManager = com.bumptech.glide.Glide.with(vv.getContext().getApplicationContext());

                            requestManager.clear(imageView3);
                            requestManager = com.bumptech.glide.Glide.with(vv.getContext().getApplicationContext());

                            requestManager.clear(imageView4);

                            // Each background view goes through the holder's loadCover, and all
                            // four type badges get the face icon, whether or not the slot later
                            // receives a face.
                            coverHolder.loadCover((ImageView) activityLoginSettingBinding.backgroundCover1);
                            coverHolder.loadCover((ImageView) activityLoginSettingBinding.backgroundCover2);
                            coverHolder.loadCover((ImageView) activityLoginSettingBinding.backgroundCover3);
                            coverHolder.loadCover((ImageView) activityLoginSettingBinding.backgroundCover4);

                            ((ImageView) activityLoginSettingBinding.cover1Type).setImageResource(R.drawable.ic_album_face);
                            ((ImageView) activityLoginSettingBinding.cover2Type).setImageResource(R.drawable.ic_album_face);
                            ((ImageView) activityLoginSettingBinding.cover3Type).setImageResource(R.drawable.ic_album_face);
                            ((ImageView) activityLoginSettingBinding.cover4Type).setImageResource(R.drawable.ic_album_face);

                            // getCovers is not null-checked because this holder is created only
                            // for albums with at least two covers. The counter advances only for
                            // face covers, since other covers hit continue first. So [Face A,
                            // Album B, Face C] puts A in slot 1 and C in slot 2. A fifth face
                            // cover still builds a request, but no case calls into for it, so
                            // nothing loads.
                            Iterator<Cover> it = album.getCovers().iterator();
                            int counter = 1;

                            while (it.hasNext()) {
                                Cover cover = it.next();
                                FaceCoverModel faceCoverModel;
                                if (cover instanceof Cover.FaceCover) {
                                    faceCoverModel = new FaceCoverModel((Cover.FaceCover) cover, album);
                                } else {
                                    faceCoverModel = null;
                                }
                                if (faceCoverModel == null) {
                                    continue;
                                }

                                // creates an image request for each face cover
                                RequestBuilder req = com.bumptech.glide.Glide.with(vv.getContext().getApplicationContext()).load(faceCoverModel).transform(
                                        new CenterCrop(),
                                        new RoundedCorners((int) TypedValue.applyDimension(1, 2.0F, vv.getContext().getResources().getDisplayMetrics())))
                                        .apply(centerCropOptions)
                                        .listener(new CoverLoadListener(counter, coverHolder, 1));

                                // Corner radius is 2 dp converted to pixels by applyDimension
                                // (unit 1 is dips), e.g. 6 px at density 3. CoverLoadListener gets
                                // the slot number and holder, and the switch routes the request
                                // into slots 1 to 4.
                                switch (counter) {
                                    case 1: {
                                        req.into((ImageView) activityLoginSettingBinding.cover1);
                                    }
                                    break;
                                    case 2: {
                                        req.into(imageView2);
                                    }
                                    break;
                                    case 3: {
                                        req.into(imageView3);
                                    }
                                    break;
                                    case 4: {
                                        req.into(imageView4);
                                    }
                                }
                                counter++;

                            }

                            ((TextView) activityLoginSettingBinding.albumName).setText(TextFormatUtil.format(vv.getContext().getApplicationContext(), album.getName()));
                        } else {
                            // Any other mode-0 holder must be the four-slot grid created for view
                            // type 0; the cast fails for anything else.
                            AlbumGridCoverHolder albumGridCoverHolder = (AlbumGridCoverHolder) holder;
                            ImageView imageView5 = albumGridCoverHolder.cover4;
                            ImageView imageView6 = albumGridCoverHolder.cover3;
                            ImageView imageView7 = albumGridCoverHolder.cover2;

                            ImageView albumHolderTmp = albumGridCoverHolder.cover1;

                            // Pending loads in all four slots are cancelled before new requests
                            // start, for the same recycling reason as the face branch.
                            com.bumptech.glide.Glide.with(context).clear(albumHolderTmp);
                            com.bumptech.glide.Glide.with(context).clear(imageView7);
                            com.bumptech.glide.Glide.with(context).clear(imageView6);
                            com.bumptech.glide.Glide.with(context).clear(imageView5);

                            // Album type picks the badge shown on all four slots: recent, face,
                            // location, favorite, duplicate and video each have their own icon.
                            // Any other type, or a null type, falls back to bg_radius_image.
                            String type = album.getType();
                            if (type != null) {
                                switch (type) {
                                    case "recent": // case of type == recent
                                        emptyAlbumIcon = R.drawable.ic_album_recently;
                                        break;

                                    case "face":   // case of type == face
                                        emptyAlbumIcon = R.drawable.ic_album_face;
                                        break;

                                    case "location": // case of type == location
                                        emptyAlbumIcon = R.drawable.ic_album_location;
                                        break;

                                    case "favorite": // case of type == favorite
                                        emptyAlbumIcon = R.drawable.ic_album_favorite;
                                        break;

                                    case "duplicate": // case of type == duplicate
                                        emptyAlbumIcon = R.drawable.ic_album_duplicate;
                                        break;

                                    case "video": // case of type == video
                                        emptyAlbumIcon = R.drawable.ic_album_video;
                                        break;

                                    default:
                                        emptyAlbumIcon = R.drawable.bg_radius_image; // case of anything else
                                }
                            } else {
                                emptyAlbumIcon = R.drawable.bg_radius_image;
                            }

                            albumGridCoverHolder.cover1Type.setImageResource(emptyAlbumIcon);
                            albumGridCoverHolder.cover2Type.setImageResource(emptyAlbumIcon);
                            albumGridCoverHolder.cover3Type.setImageResource(emptyAlbumIcon);
                            albumGridCoverHolder.cover4Type.setImageResource(emptyAlbumIcon);

                            // Same slot assignment as the face branch, but counting AlbumCover
                            // entries only. Face covers are skipped without advancing the slot,
                            // and covers past the fourth get no target.
                            Iterator<Cover> it = album.getCovers().iterator();
                            int counter = 1;
                            while (it.hasNext()) {
                                Cover cover = it.next();
                                AlbumCoverModel albumCoverModel;
                                if (cover instanceof Cover.AlbumCover) {
                                    albumCoverModel = new AlbumCoverModel((Cover.AlbumCover) cover, album);
                                } else {
                                    albumCoverModel = null;
                                }
                                if (albumCoverModel == null) {
                                    continue;
                                }

                                // Requests here are built from the application context, while
                                // clearing above used the activity. The corners are 2 dp as in the
                                // face branch, and the listener gets the slot number, the holder
                                // and code 0 instead of 1.
                                RequestBuilder req = com.bumptech.glide.Glide.with(context.getApplicationContext()).load(albumCoverModel).transform(new CenterCrop()
                                        , new RoundedCorners((int) TypedValue.applyDimension(1, 2.0F, context.getResources().getDisplayMetrics()))
                                ).apply(centerCropOptions).listener(new CoverLoadListener(counter, albumGridCoverHolder, 0));

                                switch (counter) {
                                    case 1: {
                                        req.into(albumHolderTmp);
                                    }
                                    break;

                                    case 2: {
                                        req.into(imageView7);
                                    }
                                    break;

                                    case 3: {
                                        req.into(imageView6);
                                    }
                                    break;

                                    case 4: {
                                        req.into(imageView5);
                                    }
                                }
                                counter++;
                            }

                            albumGridCoverHolder.albumName.setText(TextFormatUtil.format(context, album.getName()));
                        }

                        // The row view carries both the holder and the album under fixed tag ids,
                        // so whichever listener handles the click can read them back from the
                        // clicked view.
                        v.setTag(R.id.holder, holder);
                        v.setTag(R.id.nasMediaFile, album);
                        // The cast requires the ViewClickHandler set by the FragmentActivity
                        // constructor. A mode-0 adapter given another listener type fails here
                        // with ClassCastException.
                        v.setOnClickListener((ViewClickHandler) this.clickListener);
                    }
                }
                return;
            }
            case 1: {
                // Mode 1 rows are local folders offered as backup sources.
                BackupSourceHolder backupSourceHolder = (BackupSourceHolder) holder;
                LocalFolder folder = (LocalFolder) this.items.get(position);
                TextView nameView = backupSourceHolder.primaryText;
                CheckBox checkBox = backupSourceHolder.checkBox;
                ImageView sdCardMask = backupSourceHolder.iconImage;
                v = backupSourceHolder.itemView;
                TextView pathView = backupSourceHolder.secondaryText;
                TextView pathTitleView = backupSourceHolder.tertiaryText;
                TextView infoView = backupSourceHolder.infoText;
                ImageView coverView = backupSourceHolder.thumbnailImage;
                nameView.setText(folder.getName());
                // Visibility code 8 is GONE and 0 is VISIBLE, so a folder without a cover removes
                // the thumbnail entirely. Placeholder, error and fallback share the task-photo
                // icon, so a loading, failed or null cover all look the same.
                if (folder.getCover() == null) {
                    coverView.setVisibility(8);
                } else {
                    coverView.setVisibility(0);
                    com.bumptech.glide.Glide.with(((Context) this.context).getApplicationContext())
                            .load(((LocalFolder) this.items.get(position)).getCover())
                            .transform(new CenterCrop())
                            .placeholder(R.drawable.ic_task_photo)
                            .error(R.drawable.ic_task_photo)
                            .fallback(R.drawable.ic_task_photo)
                            .into(coverView);
                }
                // The SD-card mask appears only for BUCKET folders on a volume other than
                // external_primary, MediaStore's name for primary shared storage. getType and
                // getVolume must therefore be non-null.
                if (folder.getType().equals("BUCKET") && !folder.getVolume().equals("external_primary")) {
                    sdCardMask.setVisibility(0);
                } else {
                    sdCardMask.setVisibility(8);
                }
                // A sum of 0 hides the info line. Otherwise it shows the count followed by the
                // localized items string, e.g. "12 items".
                if (folder.getSum() == 0) {
                    infoView.setVisibility(8);
                } else {
                    infoView.setVisibility(0);
                    infoView.setText(folder.getSum() + " " + ((Context) this.context).getString(R.string.items));
                }
                // The path is shown only when it is non-empty and is neither "/" nor the DCIM
                // directory name. A leading slash is added, so "Pictures/Screenshots" displays as
                // "/Pictures/Screenshots".
                if (folder.getPath() != null && !folder.getPath().isEmpty() && !folder.getPath().equals("/")
                        && !folder.getPath().equals(Environment.DIRECTORY_DCIM)) {
                    pathTitleView.setVisibility(0);
                    pathView.setVisibility(0);
                    String shownPath = "/" + folder.getPath();
                    pathTitleView.setText(((Context) this.context).getString(R.string.backup_source_path) + " ");
                    pathView.setText(shownPath);
                } else {
                    pathView.setVisibility(8);
                    pathTitleView.setVisibility(8);
                }
                String path = folder.getPath();
                String volume = folder.getVolume();
                // selected sources are stored as "path&volume"
                ArrayList selectedSources = (ArrayList) this.payload;
                // payload must be non-null in mode 1 because its size is read directly. A row
                // counts as selected when some entry's text before & equals the folder path and
                // the text after it equals the volume. For example, "Pictures&external_primary"
                // matches path "Pictures" on the primary volume. An entry without & reaches
                // parts[1] only if its whole text equals the path, and then throws.
                int size = selectedSources.size();
                int index = 0;
                boolean selected = false;
                while (index < size) {
                    Object entry = selectedSources.get(index);
                    index++;
                    String[] parts = ((String) entry).split("&");
                    if (parts[0].equals(path) && volume.equals(parts[1])) {
                        selected = true;
                        break;
                    }
                }
                checkBox.setChecked((ArrayList) this.payload != null && selected);
                // The checkbox only mirrors the selection. Being non-clickable, it passes touches
                // to the row, whose ClickListenerTask can read the holder and folder from the
                // tags.
                checkBox.setClickable(false);
                v.setTag(R.id.holder, backupSourceHolder);
                v.setTag(R.id.backupSource, folder);
                v.setOnClickListener((ClickListenerTask) this.clickListener);
                return;
            }
            case 2: {
                // Mode 2 folder rows; the payload activity serves as the context for Glide.
                MediaChooserFolderHolder folderHolder = (MediaChooserFolderHolder) holder;
                LocalFolder folder = (LocalFolder) this.items.get(position);
                Context activity = (MediaChooserActivity) this.payload;
                RequestManager requestManager = com.bumptech.glide.Glide.with(activity.getApplicationContext());
                ImageView folderImage = folderHolder.thumbnail;
                View folderLayout = folderHolder.container;
                ImageView sdCardMask = folderHolder.badge;
                TextView sumView = folderHolder.subtitle;
                TextView countView = folderHolder.detail;
                requestManager.clear(folderImage);
                folderHolder.title.setText(folder.getName());
                if (folder.getSum() > 0) {
                    sumView.setText(String.valueOf(folder.getSum()));
                    sumView.setVisibility(0);
                } else {
                    sumView.setVisibility(8);
                }
                // Counts above 99 are capped in text, so 150 shows "99+" and 42 shows "42". A zero
                // count uses 4 (INVISIBLE), which hides the badge but keeps its space, unlike the
                // GONE used for the sum.
                if (folder.getCount() > 0) {
                    if (folder.getCount() > 99) {
                        countView.setText("99+");
                    } else {
                        countView.setText(String.valueOf(folder.getCount()));
                    }
                    countView.setVisibility(0);
                } else {
                    countView.setVisibility(4);
                }
                if (folder.getType().equals("BUCKET") && !folder.getVolume().equals("external_primary")) {
                    sdCardMask.setVisibility(0);
                } else {
                    sdCardMask.setVisibility(8);
                }
                // Only BUCKET folders load their cover through Glide. Any other folder type gets
                // the fixed task-photo icon, drawn directly after the earlier clear.
                if (folder.getType().equals("BUCKET")) {
                    com.bumptech.glide.Glide.with(activity.getApplicationContext())
                            .load(folder.getCover())
                            .apply(centerCropOptions)
                            .transform(new CenterCrop())
                            .placeholder(R.drawable.ic_task_photo)
                            .error(R.drawable.ic_task_photo)
                            .fallback(R.drawable.ic_task_photo)
                            .into(folderImage);
                } else {
                    folderImage.setImageResource(R.drawable.ic_task_photo);
                }
                // Only the holder is tagged, and on the inner container rather than itemView; that
                // container is also the view that receives clicks.
                folderLayout.setTag(R.id.holder, folderHolder);
                folderLayout.setOnClickListener((ClickListenerTask) this.clickListener);
                return;
            }
            case 3: {
                // Mode 3 location rows. Context must already be a Context assigned by the caller,
                // since the generic constructor leaves it null.
                LocationHolder locationHolder = (LocationHolder) holder;
                context = (Context) this.context;
                RequestManager requestManager = com.bumptech.glide.Glide.with(context.getApplicationContext());
                ImageView coverView = locationHolder.cover;
                v = locationHolder.itemView;
                requestManager.clear(coverView);
                Context applicationContext = context.getApplicationContext();
                Album album = (Album) this.items.get(position);
                // The location badge is set even when the album is null; in that case the name
                // keeps the recycled view's text and the cover stays cleared.
                locationHolder.coverType.setImageResource(R.drawable.ic_album_location);
                if (album != null) {
                    TextView nameView = locationHolder.name;
                    // the subtitle holds up to two parts joined by "&", shown on separate lines
                    String[] parts = album.getSubTitle().split("&");
                    String text;
                    // Displayed text depends on which parts are non-empty: "Paris&France" gives
                    // "Paris\nFrance" and "&France" gives "France". Because split drops trailing
                    // empty strings, "Paris&" yields one part and shows "Paris", and an empty
                    // subtitle shows "". getSubTitle must be non-null.
                    if (parts.length > 1) {
                        String first = parts[0];
                        if (first != null && !first.isEmpty()) {
                            String second = parts[1];
                            text = second != null && !second.isEmpty() ? parts[0] + "\n" + parts[1] : parts[0];
                        } else {
                            String second = parts[1];
                            if (second != null && !second.isEmpty()) {
                                text = parts[1];
                            } else {
                                text = "";
                            }
                        }
                    } else {
                        String first = parts[0];
                        if (first != null && !first.isEmpty()) {
                            text = parts[0];
                        } else {
                            text = "";
                        }
                    }
                    nameView.setText(text);
                    // Only the first cover is used, and it is cast to AlbumCover, so a location
                    // album whose first cover is a FaceCover throws ClassCastException. Corners
                    // are 8 dp here instead of 2 dp, and HolderLoadListener gets code 3 with the
                    // holder.
                    if (album.getCovers() != null && !album.getCovers().isEmpty()) {
                        Cover.AlbumCover cover = (Cover.AlbumCover) album.getCovers().get(0);
                        com.bumptech.glide.Glide.with(applicationContext.getApplicationContext())
                                .load(new AlbumCoverModel(cover, album))
                                .transform(new CenterCrop(),
                                        new RoundedCorners((int) TypedValue.applyDimension(1, 8.0F,
                                                applicationContext.getResources().getDisplayMetrics())))
                                .apply(centerCropOptions)
                                .listener(new HolderLoadListener(3, locationHolder))
                                .into(coverView);
                    }
                }
                // Tags and the listener are set even for a null album, in which case the stored
                // data tag is null.
                v.setTag(R.id.holder, locationHolder);
                v.setTag(R.id.nasMediaFile, this.items.get(position));
                v.setOnClickListener((ClickListenerTask) this.clickListener);
                return;
            }
            case 4: {
                // Mode 4 items are plain text shown as-is. The row and its remove button both
                // carry the same holder tag, and each gets its own listener: clickListener for the
                // row and payload for removal. Both must be SearchSuggestionClickListener
                // instances.
                SearchSuggestionHolder searchSuggestionHolder = (SearchSuggestionHolder) holder;
                searchSuggestionHolder.recordText.setText((CharSequence) this.items.get(position));
                View searchLayout = searchSuggestionHolder.searchLayout;
                searchLayout.setTag(R.id.holder, searchSuggestionHolder);
                searchLayout.setOnClickListener((SearchSuggestionClickListener) this.clickListener);
                View removeButton = searchSuggestionHolder.removeButton;
                removeButton.setTag(R.id.holder, searchSuggestionHolder);
                removeButton.setOnClickListener((SearchSuggestionClickListener) this.payload);
                return;
            }
            default: {
                // The default branch serves mode 5 and any other mode without a case. Context must
                // be a Context, and a null list or null item binds nothing.
                context = (Context) this.context;
                ArrayList list = this.items;
                if (list != null && list.get(position) != null) {
                    if (holder instanceof AlbumHolder) {
                        v = holder.itemView;
                        AlbumHolder albumHolder = (AlbumHolder) holder;
                        com.bumptech.glide.Glide.with(context.getApplicationContext()).clear(albumHolder.coverImage);
                        // The cover load is cancelled through the application context before
                        // rebinding. AlbumHolder.bind receives true here, whereas mode 0 passes
                        // false.
                        albumHolder.bind(context, (Album) this.items.get(position), true);
                        v.setTag(R.id.holder, albumHolder);
                        v.setTag(R.id.nasMediaFile, this.items.get(position));
                        // The listener is attached without a cast, so any OnClickListener works in
                        // this branch.
                        v.setOnClickListener(this.clickListener);
                    } else {
                        // A non-album holder is the section title created for view type 0, which
                        // shows only the album name. Title rows get no tags and no click listener.
                        SectionTitleHolder sectionTitleHolder = (SectionTitleHolder) holder;
                        Album album = (Album) this.items.get(position);
                        sectionTitleHolder.titleView.setText(album.getName());
                    }
                }
                return;
            }
        }
    }

    @Override
    final public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        RecyclerView.ViewHolder vh;
        switch (this.viewType) {
            case 0: {
                // Mode-0 view types come from getItemViewType: 2 builds the face grid, 0 the
                // four-slot album grid, and anything else (1) the plain item_album row.
                if (i != 0)  {

                    if  (i == 2)  {
                        View view = Exceptions.inflate(parent,  R.layout.item_face_grid_cover, parent,  false);
                        // binds item_face_grid_cover; the id of the first missing child view is reported
                        int missingId;
                        findViews: {
                            // missingId is updated before each lookup, so after a break it names
                            // exactly the absent view. album_number, the four cover layouts and
                            // image_background are only checked for presence and are not kept in
                            // the binding.
                            missingId = R.id.album_name;
                            TextView albumName = (TextView) ViewBindings.findChildViewById(view, missingId);
                            if (albumName == null) {
                                break findViews;
                            }
                            missingId = R.id.album_number;
                            if (ViewBindings.findChildViewById(view, missingId) == null) {
                                break findViews;
                            }
                            missingId = R.id.background_cover1;
                            ImageView backgroundCover1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (backgroundCover1 == null) {
                                break findViews;
                            }
                            missingId = R.id.background_cover2;
                            ImageView backgroundCover2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (backgroundCover2 == null) {
                                break findViews;
                            }
                            missingId = R.id.background_cover3;
                            ImageView backgroundCover3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (backgroundCover3 == null) {
                                break findViews;
                            }
                            missingId = R.id.background_cover4;
                            ImageView backgroundCover4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (backgroundCover4 == null) {
                                break findViews;
                            }
                            missingId = R.id.cover1;
                            ImageView cover1 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover1 == null) {
                                break findViews;
                            }
                            missingId = R.id.cover1_layout;
                            if (ViewBindings.findChildViewById(view, missingId) == null) {
                                break findViews;
                            }
                            missingId = R.id.cover1_type;
                            ImageView cover1Type = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover1Type == null) {
                                break findViews;
                            }
                            missingId = R.id.cover2;
                            ImageView cover2 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover2 == null) {
                                break findViews;
                            }
                            missingId = R.id.cover2_layout;
                            if (ViewBindings.findChildViewById(view, missingId) == null) {
                                break findViews;
                            }
                            missingId = R.id.cover2_type;
                            ImageView cover2Type = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover2Type == null) {
                                break findViews;
                            }
                            missingId = R.id.cover3;
                            ImageView cover3 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover3 == null) {
                                break findViews;
                            }
                            missingId = R.id.cover3_layout;
                            if (ViewBindings.findChildViewById(view, missingId) == null) {
                                break findViews;
                            }
                            missingId = R.id.cover3_type;
                            ImageView cover3Type = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover3Type == null) {
                                break findViews;
                            }
                            missingId = R.id.cover4;
                            ImageView cover4 = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover4 == null) {
                                break findViews;
                            }
                            missingId = R.id.cover4_layout;
                            if (ViewBindings.findChildViewById(view, missingId) == null) {
                                break findViews;
                            }
                            missingId = R.id.cover4_type;
                            ImageView cover4Type = (ImageView) ViewBindings.findChildViewById(view, missingId);
                            if (cover4Type == null) {
                                break findViews;
                            }
                            missingId = R.id.image_background;
                            if (ViewBindings.findChildViewById(view, missingId) == null) {
                                break findViews;
                            }
                            // The binding holds the root as a ConstraintLayout, so the root of
                            // item_face_grid_cover must be one or this cast fails.
                            AlbumCoverBinding binding = new AlbumCoverBinding((ConstraintLayout) view, albumName,
                                    backgroundCover1, backgroundCover2, backgroundCover3, backgroundCover4, cover1,
                                    cover1Type, cover2, cover2Type, cover3, cover3Type,
                                    cover4, cover4Type);
                            return new AlbumCoverViewHolder(binding);
                        }
                        // Reached only through a break out of findViews; the message ends with the
                        // full resource name of the missing id.
                        String resourceName = view.getResources().getResourceName(missingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    } else {

                        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album, parent, false);

                        vh = new AlbumHolder( view);
                        return vh;
                    }
                } else {
                    // Holder fields are filled by unchecked findViewById calls, so an id absent
                    // from item_album_grid_cover leaves its field null until binding touches it.
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_album_grid_cover, parent, false);

                    AlbumGridCoverHolder albumGridCoverHolder = new AlbumGridCoverHolder(view);

                    ImageView imageView = (ImageView) view.findViewById(R.id.cover1);
                    albumGridCoverHolder.cover1 = imageView;

                    imageView = view.findViewById(R.id.cover2);
                    albumGridCoverHolder.cover2 = (ImageView) imageView;

                    imageView = view.findViewById(R.id.cover3);
                    albumGridCoverHolder.cover3 = (ImageView) imageView;

                    imageView = view.findViewById(R.id.cover4);
                    albumGridCoverHolder.cover4 = (ImageView) imageView;

                    imageView = view.findViewById(R.id.cover1_type);
                    albumGridCoverHolder.cover1Type = (ImageView) imageView;

                    imageView = view.findViewById(R.id.cover2_type);
                    albumGridCoverHolder.cover2Type = (ImageView) imageView;

                    imageView = view.findViewById(R.id.cover3_type);
                    albumGridCoverHolder.cover3Type = (ImageView) imageView;

                    imageView = view.findViewById(R.id.cover4_type);
                    albumGridCoverHolder.cover4Type = (ImageView) imageView;

                    TextView textView = (TextView) view.findViewById(R.id.album_name);
                    albumGridCoverHolder.albumName = textView;

                    vh = albumGridCoverHolder;
                    return vh;
                }
            }

            case 1:{
                View view = Exceptions.inflate(parent,  R.layout.item_backup_source, parent,  false);
                // The shared context is overwritten on every creation. Mode-1 binding reads it for
                // Glide and string lookups, which is why the no-argument constructor can leave it
                // unset.
                this.context = parent.getContext();
                BackupSourceHolder backupSourceHolder = new BackupSourceHolder(view);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox_check_source);
                backupSourceHolder.checkBox = checkBox;
                TextView textView = (TextView) view.findViewById(R.id.source_name);
                backupSourceHolder.primaryText = textView;
                textView = (TextView) view.findViewById(R.id.source_info);
                backupSourceHolder.infoText = textView;
                textView = (TextView) view.findViewById(R.id.source_path);
                backupSourceHolder.secondaryText = textView;
                textView = (TextView) view.findViewById(R.id.source_path_title);
                backupSourceHolder.tertiaryText = textView;
                ImageView imageView = (ImageView) view.findViewById(R.id.source_cover);
                backupSourceHolder.thumbnailImage = imageView;
                imageView = (ImageView) view.findViewById(R.id.mask_sd_card);
                backupSourceHolder.iconImage = imageView;

                return backupSourceHolder;
            }

            case 2: //media chooser folder
                // The container looked up here is the view that receives the holder tag and the
                // click listener during binding.
                View folderView = Exceptions.inflate(parent,  R.layout.item_media_chooser_album, parent,  false);

                MediaChooserFolderHolder mediaChooserFolderHolder = new MediaChooserFolderHolder( folderView);

                ConstraintLayout constraintLayout = ( (ConstraintLayout) folderView.findViewById(R.id.item_folder_chooser_layout));
                mediaChooserFolderHolder.container = constraintLayout;

                ImageView imageView = ( (ImageView) folderView.findViewById(R.id.item_folder_chooser_image));
                mediaChooserFolderHolder.thumbnail = imageView;
                mediaChooserFolderHolder.badge = ( (ImageView) folderView.findViewById(R.id.mask_sd_card));
                TextView textView = (TextView) folderView.findViewById(R.id.item_folder_chooser_name);
                mediaChooserFolderHolder.title = textView;
                textView = (TextView) folderView.findViewById(R.id.item_folder_chooser_sum);
                mediaChooserFolderHolder.subtitle = textView;
                mediaChooserFolderHolder.detail = ( (TextView)  folderView.findViewById(R.id.item_folder_chooser_count));
                return mediaChooserFolderHolder;


            case 3: //location cover
                // cover, cover_type and name are the views that mode-3 binding fills.
                View locationView = Exceptions.inflate( parent,  R.layout.item_location, parent,  false);
                LocationHolder locationHolder = new LocationHolder(locationView);
                locationHolder.cover = ( (ImageView) locationView.findViewById(R.id.cover));
                locationHolder.coverType = ( (ImageView) locationView.findViewById(R.id.cover_type));
                locationHolder.name = ( (TextView) locationView.findViewById(R.id.name));

                return locationHolder;


            case 4: // search suggestion holder
                // The row layout and the remove icon are kept separately because binding gives
                // each its own click listener.
                View suggestionView = Exceptions.inflate(parent,  R.layout.item_search_suggestion, parent,  false);
                SearchSuggestionHolder searchSuggestionHolder = new SearchSuggestionHolder(suggestionView);
                searchSuggestionHolder.searchLayout = ( (ConstraintLayout) suggestionView.findViewById(R.id.item_search_layout));
                searchSuggestionHolder.recordText = ( (TextView) suggestionView.findViewById(R.id.item_search_record));
                searchSuggestionHolder.removeButton = ( (ImageView) suggestionView.findViewById(R.id.item_search_record_remove));
                return searchSuggestionHolder;

            default:
                RecyclerView.ViewHolder viewHolder;
                // View type 0, which mode 5 uses for title rows, gets a section title. Any other
                // type gets the same item_album row used in mode 0.
                if (i == 0) {
                    View view = Exceptions.inflate(parent,  R.layout.item_section_title, parent,  false);
                    SectionTitleHolder sectionTitleHolderTmp = new SectionTitleHolder(view);
                    viewHolder = sectionTitleHolderTmp;

                    TextView textView3 = (TextView) view.findViewById(R.id.item_span_title);
                    sectionTitleHolderTmp.titleView = textView3;


                } else {
                    View view = Exceptions.inflate(parent,  R.layout.item_album, parent,  false);
                    viewHolder = new AlbumHolder(view);
                }
                vh = viewHolder;
        }
        // Only the default branch reaches this return; every other case returns or throws inside
        // its own branch.
        return vh;
    }

}
