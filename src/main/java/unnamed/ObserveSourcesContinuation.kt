/*
 * Registers one LiveData observer on the upload-source screen and returns at once; the observer
 * then follows the activity's lifecycle rather than the coroutine. The constructor's kind picks
 * the stream, and each callback closes the progress dialog before acting, so the first non-null
 * value is what ends the wait.
 */
package unnamed

import android.app.Activity
import android.view.View
import com.velveza.aifoto.plus.more.uploadsource.SetUploadSourceActivity
import com.velveza.aifoto.plus.more.uploadsource.data.UploadSourceProfile
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The upload-source screen's observers, started in its lifecycle scope (SetUploadSourceActivity):
 * kind 0 follows the source stored on the NAS (profileLiveData) and shows it — its path, the local
 * or share-space option, the footer; kind 1 follows the check of the chosen source (uploading):
 * a source the NAS accepted ends the screen, a refused one shows the error. Each ends the
 * progress dialog. The observations stop with the activity.
 */
class ObserveSourcesContinuation(
    private val activity: SetUploadSourceActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = activity.getViewModel()
        when (kind) {
            // Kind 0 only; any other kind value, not just 1, watches uploading instead.
            0 -> viewModel.profileLiveData.observe(activity) { value ->
                val profile = value as UploadSourceProfile? ?: return@observe
                // A null value returns before this point, so the progress dialog stays up until a
                // real profile arrives.
                dismissProgress()
                val binding = activity.getBinding()
                binding.pathText.text = profile.path
                binding.localRadio.isChecked = !profile.isShareSpace
                binding.remoteRadio.isChecked = profile.isShareSpace
                // INVISIBLE keeps the button's space in the layout; for example, a share-space
                // profile checks remoteRadio, unchecks localRadio and hides the button.
                binding.selectSourceButton.visibility = if (profile.isShareSpace) View.INVISIBLE else View.VISIBLE
                activity.updateFooter()
            }
            else -> viewModel.uploading.observe(activity) { value ->
                val accepted = value as Boolean? ?: return@observe
                dismissProgress()
                if (accepted) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                } else {
                    LazyHolder.showError(8888, activity, null)
                }
            }
        }
    }

    private fun dismissProgress() {
        val dialog = activity.progressDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
    }
}
