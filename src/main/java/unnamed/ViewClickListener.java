/*
 * Runs one of three click behaviours chosen by kind, and kind 1 builds a second instance of itself
 * as kind 2 for the dialog's OK button. Kinds 1 and 2 share state kept on the activity: the name
 * field, its input layout, the reused dialog body and the dialog reference. Kind 2 dismisses the
 * dialog that kind 1 stored, so it relies on kind 1 having run first.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AddToAlbumActivity;

import java.util.ArrayList;

/**
 * Clicks of the add-to-album screen: kind 0 the toolbar's back arrow, kind 1 the "new album" row,
 * which opens the name dialog with a default name unique among the albums, and kind 2 the
 * dialog's OK, which makes the new album holding the chosen media (the reply goes to the
 * screen's createAlbumCallback).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final AddToAlbumActivity activity;
    public final int kind;

    public ViewClickListener(AddToAlbumActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddToAlbumActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            case 1: {
                // The album list can be null when none has been loaded. In that case the default
                // name is used as is, with no uniqueness check.
                ArrayList albums = AlbumRepository.getInstance().generalAlbums;
                String name = AlbumRepository.defaultAlbumName(activity);
                if (albums != null) {
                    name = AlbumRepository.uniqueAlbumName(albums, name);
                }
                activity.nameEditText.setText(name);
                // Clears an error left over from an earlier empty-name attempt, so a reopened
                // dialog starts without the message.
                activity.nameInputLayout.setErrorEnabled(false);
                // The dialog body is reused, so it is taken out of a previous dialog first.
                if (activity.inputDialogView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) activity.inputDialogView.getParent()).removeView(activity.inputDialogView);
                }
                // The dialog is stored on the activity so that the kind-2 listener can dismiss it
                // once a valid name is entered.
                activity.createAlbumDialog = DialogHelper.showCustomDialogWithButton(activity, activity.getString(R.string.album_create_new),
                        activity.inputDialogView, activity.getString(R.string.cancel), null, activity.getString(R.string.ok),
                        new ViewClickListener(activity, 2));
                return;
            }
            default: {
                // A null editable counts as an empty name, so both cases lead to the error below.
                String name = activity.nameEditText.getText() != null ? activity.nameEditText.getText().toString() : "";
                // Only a length of zero is rejected; a name made only of spaces passes this check.
                if (name.length() == 0) {
                    activity.nameInputLayout.setErrorEnabled(true);
                    activity.nameInputLayout.setError(activity.getString(R.string.this_field_cannot_be_empty));
                    // Returns without dismissing the dialog and without starting any album
                    // creation.
                    return;
                }
                // The name dialog is dismissed before the progress dialog is created, so the two
                // are not on screen together.
                activity.createAlbumDialog.dismiss();
                activity.progressDialog = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.loading));
                AlbumRepository.createAlbum(name, activity.mediaIds, activity.createAlbumCallback);
            }
        }
    }
}
