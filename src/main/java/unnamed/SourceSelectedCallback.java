/*
 * Handles the selector's result for the upload-source screen; any result but RESULT_OK leaves the
 * screen as it was. On RESULT_OK the view model switches to the custom profile, the path text
 * shows that profile's path, and the footer is redrawn to match.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.ViewModelKt;

import com.velveza.aifoto.plus.R;
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Result of the upload-source selector (kind 10): the selector always answers RESULT_OK, after
 * which the folder picked there is the screen's chosen source (shown; applied with the start button).
 */
public final class SourceSelectedCallback implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final SetUploadSourceActivity activity;

    public SourceSelectedCallback(int kind, SetUploadSourceActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        // -1 is RESULT_OK.
        if (result.getResultCode() != -1) {
            return;
        }
        // The folder picked in the selector (ViewModelHost.selectFolder put its path in the chosen-folder
        // profile) is the source to apply now; reloading the NAS's stored source here put it back.
        BackupTaskModel viewModel = this.activity.getViewModel();
        // The profile is set before its path is read, so both the path text and updateFooter see
        // the new source.
        viewModel.profile = UploadSourceProfiles.customProfile;
        this.activity.getBinding().pathText.setText(viewModel.profile.getPath());
        this.activity.updateFooter();
    }
}
