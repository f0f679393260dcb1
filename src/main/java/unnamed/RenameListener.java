/*
 * One class serves both click interfaces: a View click of kind 0 is routed into the dialog click,
 * which checks the typed name and sends a rename; any other kind goes back.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.View;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.album.AlbumDetailActivity;

/**
 * Album detail: kind 0 is the rename dialog's OK, which sends the new name (the reply goes to the
 * screen's albumDetailCallback, which shows it); kind 1 is the toolbar's back arrow.
 */
public final class RenameListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final AlbumDetailActivity activity;
    public final int kind;

    public RenameListener(AlbumDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        AlbumDetailActivity activity = this.activity;
        // A null text counts as empty, and trimming makes a name of only spaces empty too, so "  "
        // fails the check.
        String name = activity.renameEditText.getText() != null ? activity.renameEditText.getText().toString().trim() : "";
        if (name.length() == 0) {
            // The dialog is opened again with the error, so the user can type a name.
            activity.renameDialog.show();
            activity.renameInputLayout.setErrorEnabled(true);
            activity.renameInputLayout.setError(activity.getString(R.string.this_field_cannot_be_empty));
            return;
        }
        // An unchanged name needs no request.
        if (name.equals(activity.album.getName())) {
            return;
        }
        // The new name and the progress dialog are stored on the activity before the request
        // starts, so they are already set when albumDetailCallback is called.
        activity.pendingValue = name;
        activity.progressDialog = DialogHelper.createProgressDialogOnContent(activity, activity.getString(R.string.loading));
        AlbumRepository.renameAlbum(activity.album.getAlbumId(), name, activity.albumDetailCallback);
    }

    @Override
    public final void onClick(View view) {
        // kind 0: the rename dialog's OK button (its click listener is a View.OnClickListener)
        if (this.kind == 0) {
            // The dialog handler does not read the which value 0.
            onClick(this.activity.renameDialog, 0);
            return;
        }
        // Going through the back dispatcher lets an enabled back callback handle the press; the
        // default back behaviour runs only when there is none.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
