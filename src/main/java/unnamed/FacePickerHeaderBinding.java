/*
 * Plain holder of a people-group row's views; every field starts null and must be set before
 * FaceGroupHolder binds the row.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of a people-group row (item_face_group), set one by one by the adapter.
 */
public final class FacePickerHeaderBinding {
    public ConstraintLayout root;
    public TextView albumName;
    public TextView albumNumber;
    public ImageView backgroundCover;
    public ImageView cover;
    public ImageView coverType;
    public ImageView imageCheckMask;
    public ImageView imageVisualMask;
}
