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
 * which the screen loads its upload source again, behind a progress dialog, as on opening.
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
        this.activity.progressDialog = DialogHelper.showProgressDialog(this.activity, this.activity.getString(R.string.processing));
        BackupTaskModel viewModel = this.activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new LoadUploadSourceContinuation(viewModel, null, 1));
    }
}
