/*
 * Handles the two taps of a people group's detail screen, chosen by the kind given at
 * construction. The naming path inflates a fresh input dialog on every tap and fills it from the
 * activity's current group. It leaves sending the new name to the dialog's OK listener, which gets
 * the same binding so it can read the text back.
 */
package unnamed;

import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.FaceDetailActivity;
import com.velveza.aifoto.plus.album.data.FaceGroupData;

/**
 * People group detail: kind 0 is a tap on the group's name, which opens the naming dialog with
 * the current name (its OK is ActionDialogClickListener kind 2, which sends name_group); kind 1
 * is the toolbar's back arrow.
 */
public final class FaceDetailClickListener implements View.OnClickListener {
    public final FaceDetailActivity activity;
    public final int kind;

    public FaceDetailClickListener(FaceDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FaceDetailActivity activity = this.activity;
        // Any kind other than 0 is treated as the back arrow, which goes through the dispatcher so
        // that enabled back callbacks run first.
        if (this.kind != 0) {
            activity.getOnBackPressedDispatcher().onBackPressed();
            return;
        }
        // dialog_input: root in secondary, the edit text in tertiary, its layout in primary
        AlbumRepository binding = AlbumRepository.inflate(activity.getLayoutInflater());
        FaceGroupData group = activity.faceGroup;
        // With no group loaded, or a group without a name, the field starts empty and the hint
        // shows instead.
        String name = group != null ? group.getGroupName() : null;
        TextInputEditText edit = (TextInputEditText) binding.tertiary;
        edit.setText(name != null ? name : "");
        edit.setHint(activity.getString(R.string.album_title_hint_add_name));
        DialogHelper.showCustomDialog(activity, activity.getString(R.string.album_name), (View) binding.secondary,
                activity.getString(R.string.cancel), null, activity.getString(R.string.ok),
                new ActionDialogClickListener(2, binding, activity));
    }
}
