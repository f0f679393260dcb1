/*
 * Shows face groups as RecyclerView rows in one of three layouts: a full card, a circle, or a
 * sheet circle. onCreateViewHolder inflates the layout for the current flags and fails fast if a
 * required child view is absent. onBindViewHolder then branches on the holder's class, clears any
 * earlier Glide load and loads the group's face cover. For full cards, the shared mode LiveData
 * decides the check and mask overlays. Rows of the three kinds are tagged with their holder and
 * FaceGroupData and share one click listener, and clearSelection and notifyChanged redraw every
 * row.
 */
package unnamed;

import com.bumptech.glide.RequestManager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.data.Cover;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

import java.util.ArrayList;
import androidx.lifecycle.MutableLiveData;
import com.bumptech.glide.RequestBuilder;

/**
 * Adapter over items with three row kinds. The kind is picked from circleMode and sheetMode
 * when a holder is created, and circleMode wins if both are set.
 */
public final class FaceGroupHandler extends RecyclerView.Adapter {
    /**
     * Display mode read when binding full cards: 0 clears the check and the mask, 1 shows each
     * group's selected flag, and 2 masks groups whose status is false. Any other value, or null,
     * skips the switch entirely, so neither overlay is set and bind is not called.
     */
    public final MutableLiveData mode = new MutableLiveData(0);
    /**
     * This is the same LiveData object as mode, not a copy, so setting either one is seen by
     * observers of both.
     */
    public final MutableLiveData modeData = mode;
    /** Number of groups chosen in a selection mode; the people screen titles itself with it. */
    public final MutableLiveData selectedCount = new MutableLiveData(0);
    /**
     * Elements are FaceGroupData; a null list counts as zero rows and a null element is left
     * unbound.
     */
    public ArrayList items;
    public AlbumSelectCallback itemListener;
    public AlbumSelectCallback selectionListener;
    /**
     * circleMode and sheetMode are read only in onCreateViewHolder, so holders created earlier
     * keep their kind; binding branches on the holder class, not on these flags.
     */
    public boolean circleMode;
    public boolean sheetMode;

    /**
     * A single listener object is shared by every row and album name; binding stores the row's
     * holder and FaceGroupData in the R.id.holder and R.id.nasMediaFile tags of each view it is
     * set on.
     */
    public final ViewClickHandler clickListener = new ViewClickHandler(11, this);

    @Override
    public final int getItemCount() {
        // Returns 0 while items is null, so RecyclerView binds nothing until a list is set.
        ArrayList arr = items;
        if (arr != null && arr != null) {
            return arr.size();
        } else {
            return 0;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ArrayList list = items;
        if (list != null) {
            FaceGroupData face = (FaceGroupData) list.get(position);
            if (face != null) {
                if (holder instanceof FaceGroupHolder) {
                    // Clears any pending or shown Glide load on the recycled cover before
                    // rebinding, so an earlier group's image cannot land on this row.
                    com.bumptech.glide.Glide.with(view.getContext().getApplicationContext())
                            .clear((ImageView) ((FaceGroupHolder) holder).binding.cover);

                    Integer mode = (Integer) this.mode.getValue();
                    if (mode != null) {
                        switch (mode.intValue()) {
                            case 0: {
                                FaceGroupHolder sh = (FaceGroupHolder) holder;
                                sh.setChecked(false);
                                sh.setMasked(false);
                                sh.bind(face);
                                break;
                            }
                            // Selection mode sets only the check state, from getSelected; the mask
                            // is not touched here.
                            case 1: {
                                FaceGroupHolder sh = (FaceGroupHolder) holder;
                                sh.setChecked(face.getSelected());
                                sh.bind(face);
                                break;
                            }
                            case 2: {
                                FaceGroupHolder sh = (FaceGroupHolder) holder;
                                sh.setChecked(false);
                                Boolean status = face.getStatus();
                                // A null status counts as true, so the card is masked only when
                                // status is explicitly false: null or true gives setMasked(false),
                                // false gives setMasked(true).
                                sh.setMasked(!(status != null ? status.booleanValue() : true));
                                sh.bind(face);
                                break;
                            }
                        }
                    }

                    // The album name gets the same tags and shared listener as the row, so a tap
                    // on the name reaches the same handler with the same holder and group.
                    TextView name = (TextView) ((FaceGroupHolder) holder).binding.albumName;
                    name.setTag(R.id.holder, holder);
                    name.setTag(R.id.nasMediaFile, face);
                    name.setOnClickListener(clickListener);
                } else if (holder instanceof CircleFaceGroupHolder) {
                    // Circle rows clear the old cover and show the face badge, then load the cover
                    // through FaceCoverModel only when the group has one; without a cover the
                    // image stays cleared.
                    RequestManager requests = com.bumptech.glide.Glide.with(view.getContext().getApplicationContext());
                    AlbumEventManager bd = ((CircleFaceGroupHolder) holder).binding;
                    ImageView img = (ImageView) bd.cover;
                    ImageView icon = (ImageView) bd.coverType;
                    requests.clear(img);
                    icon.setVisibility(View.VISIBLE);
                    icon.setImageResource(R.drawable.ic_album_face);
                    Cover.FaceCover cover = face.getCover();
                    if (cover != null) {
                        CircleFaceGroupHolder sh = (CircleFaceGroupHolder) holder;
                        com.bumptech.glide.Glide.with(sh.itemView.getContext().getApplicationContext())
                                .load(new FaceCoverModel(cover, face))
                                .centerCrop().addListener(new CircleCoverListener(sh)).into((ImageView) bd.cover);
                    }
                } else if (holder instanceof SheetFaceGroupHolder) {
                    RequestManager pmng = com.bumptech.glide.Glide.with(view.getContext().getApplicationContext());
                    pmng.clear((ImageView) ((SheetFaceGroupHolder) holder).binding.cover);

                    // Sheet rows show the check mask only for selected groups; its previous Glide
                    // load is cleared on every bind before a new one may start.
                    boolean sel = face.getSelected();
                    SheetFaceGroupHolder sh = (SheetFaceGroupHolder) holder;
                    View view2 = sh.itemView;
                    SheetFaceGroupBinding bd = sh.binding;
                    ImageView coverType = (ImageView) bd.coverType;
                    ImageView checker = (ImageView) bd.imageCheckMask;
                    checker.setVisibility(sel ? View.VISIBLE : View.GONE);
                    com.bumptech.glide.Glide.with(view2.getContext().getApplicationContext()).clear(checker);
                    if (sel) {
                        RequestManager pmng3 = com.bumptech.glide.Glide.with(view2.getContext().getApplicationContext());
                        pmng3
                                .load(R.drawable.ic_mask_check)
                                .centerCrop()
                                .into(checker);
                    }

                    coverType.setVisibility(View.VISIBLE);
                    coverType.setImageResource(R.drawable.ic_album_face);
                    Cover.FaceCover cover = face.getCover();
                    if (cover != null) {
                        RequestManager pmng4 = com.bumptech.glide.Glide.with(view2.getContext().getApplicationContext());
                        pmng4.load(new FaceCoverModel(cover, face))
                                .centerCrop()
                                .addListener(new SheetCoverListener(sh)).into((ImageView) bd.cover);
                    }
                } else {
                    // Any other holder type returns here without setting tags or a click listener.
                    return;
                }


                // Tags are rewritten on every bind, so a recycled view always carries the holder
                // and group of its current position.
                view.setTag(R.id.holder, holder);
                view.setTag(R.id.nasMediaFile, face);
                // In sheet mode, the row at position 0 gets no click listener. It is cleared
                // explicitly because a recycled view may still hold the listener from another
                // position. For example, a sheet holder at 0 gets null, while a sheet holder at 3,
                // or any other holder at 0, gets clickListener.
                if (!(holder instanceof SheetFaceGroupHolder) || position != 0) {
                    view.setOnClickListener(clickListener);
                } else {
                    view.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Each branch inflates its layout and looks up the required children in order. Because id
     * always holds the last one looked up, the thrown NullPointerException names the first missing
     * view: if cover exists but cover_type is absent, the message names cover_type.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (circleMode) {
            View v = Exceptions.inflate(viewGroup, R.layout.item_circle_face_group, viewGroup, false);
            int id = R.id.cover;
            ImageView cover = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
            if (cover != null) {
                id = R.id.cover_type;
                ImageView type = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                if (type != null) {
                    id = R.id.image_check_mask;
                    ImageView check = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                    if (check != null) {
                        return new CircleFaceGroupHolder(new AlbumEventManager((ConstraintLayout) v, cover, type));
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        } else if (sheetMode) {
            View v = Exceptions.inflate(viewGroup, R.layout.item_sheet_circle_face_group, viewGroup, false);
            int id = R.id.cover;
            ImageView cover = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
            if (cover != null) {
                id = R.id.cover_type;
                ImageView type = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                if (type != null) {
                    id = R.id.image_check_mask;
                    ImageView check = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                    if (check != null) {
                        return new SheetFaceGroupHolder(new SheetFaceGroupBinding((ConstraintLayout) v, cover, type, check));
                    }

                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        } else {
            View v = Exceptions.inflate(viewGroup, R.layout.item_face_group, viewGroup, false);
            int id = R.id.album_gradient;
            // Views such as album_gradient, album_state and the share icons are only checked for
            // presence; the binding stores just the name, number, background cover, cover, type
            // and the two masks.
            if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                id = R.id.album_name;
                TextView name = (TextView) EntityInsertAdapter.findChildViewById(v, id);
                if (name != null) {
                    id = R.id.album_number;
                    TextView number = (TextView) EntityInsertAdapter.findChildViewById(v, id);
                    if (number != null) {
                        id = R.id.album_state;
                        if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                            id = R.id.background_cover;
                            ImageView backgroundCover = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                            if (backgroundCover != null) {
                                id = R.id.cover;
                                ImageView cover = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                                if (cover != null) {
                                    id = R.id.cover_layout;
                                    if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                                        id = R.id.cover_type;
                                        ImageView type = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                                        if (type != null) {
                                            id = R.id.group_share_to_me;
                                            if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                                                id = R.id.icon_share_link;
                                                if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                                                    id = R.id.icon_share_to_me;
                                                    if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                                                        id = R.id.icon_share_to_other;
                                                        if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                                                            id = R.id.image_check_mask;
                                                            ImageView check = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                                                            if (check != null) {
                                                                id = R.id.image_visual_mask;
                                                                ImageView mask = (ImageView) EntityInsertAdapter.findChildViewById(v, id);
                                                                if (mask != null) {
                                                                    id = R.id.textView_share_to_me;
                                                                    if (EntityInsertAdapter.findChildViewById(v, id) != null) {
                                                                        FacePickerHeaderBinding binding = new FacePickerHeaderBinding();
                                                                        binding.root = (ConstraintLayout) v;
                                                                        binding.albumName = name;
                                                                        binding.albumNumber = number;
                                                                        binding.backgroundCover = backgroundCover;
                                                                        binding.cover = cover;
                                                                        binding.coverType = type;
                                                                        binding.imageCheckMask = check;
                                                                        binding.imageVisualMask = mask;
                                                                        return new FaceGroupHolder(binding);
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
                        }
                    }
                }
            }

            throw new NullPointerException("Missing required view with ID: ".concat(v.getResources().getResourceName(id)));
        }
    }

    /**
     * Unselects every group, then sets mode to 1 rather than 0, so the adapter stays in selection
     * mode with nothing checked; notifyDataSetChanged rebinds all rows to drop their checks. With
     * a null list only the mode changes and the rows are redrawn.
     */
    public final void clearSelection() {
        if (items != null) {
            for (Object group : items) {
                ((FaceGroupData) group).setSelected(false);
            }
        }
        mode.setValue(1);
        notifyDataSetChanged();
    }

    /** Redraws every row after a group's data changed (FaceGroupAction). */
    public final void notifyChanged() {
        notifyDataSetChanged();
    }

    /**
     * Null counts as selection mode, so only an explicit 0 means normal mode.
     */
    public final boolean isSelectionMode() {
        Integer mode = (Integer) this.mode.getValue();
        return mode == null || mode.intValue() != 0;
    }
}
