/*
 * Holds the four views of one round face row, so the holder and the listeners reach them without
 * lookups; each field is set once in the constructor.
 */
package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The view binding of item_sheet_circle_face_group (the people sheet's round face row): the root,
 * the cover, the type badge and the check mark.
 */
public final class SheetFaceGroupBinding {
    public final ConstraintLayout root;
    public final ImageView cover;
    /**
     * The badge that SheetCoverListener hides once a face loads.
     */
    public final ImageView coverType;
    public final ImageView imageCheckMask;

    public SheetFaceGroupBinding(ConstraintLayout root, ImageView cover, ImageView coverType, ImageView imageCheckMask) {
        this.root = root;
        this.cover = cover;
        this.coverType = coverType;
        this.imageCheckMask = imageCheckMask;
    }
}
