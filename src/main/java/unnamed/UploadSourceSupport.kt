/*
 * Publishes the upload-source model's results to its observables. UploadSourceRefresh copies the
 * model's current profile, whatever the kind. ResultDispatch builds a block that sets the
 * uploading flag. For example, kind 17 with a success value gives true, while kind 17 with an
 * error, or kind 18 or 19, gives false. Both are suspend lambdas over a CoroutineScope and run
 * wherever the caller launches them.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The upload-source screen's repository: its default-folder load (kind 15) is the gallery's
 * default folder, which FolderInfoLoader reads (loadDefaultFolder = load).
 */
typealias UploadSourceRepository = FolderInfoLoader

/**
 * The main-thread end of LoadUploadSourceContinuation kind 1 (0 the default folder was read and
 * the model's profile set from it, 1 the NAS answered with an error, 2 the load threw): the
 * profile the model holds is published as the source stored on the NAS, which the screen
 * observes (profileLiveData); after a failure that is the profile the model started with.
 */
class UploadSourceRefresh(
    private val owner: UploadSourceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // owner.profile is read when the block runs, not when it is built, so whatever the load
        // step stored before launching it is what observers receive.
        owner.mutableProfile.value = owner.profile
    }
}

/**
 * The main-thread end of LoadUploadSourceContinuation kind 0 (the check of the chosen source
 * before the backup starts): 17 the check's result, 18 a connection error, 19 any other failure.
 * [UploadSourceViewModel.uploading] tells the screen whether the upload may start: only a
 * successful check allows it. (The Java class ResultDispatch is another, unrelated Runnable; this
 * function takes the argument list the Kotlin caller uses.)
 */
fun ResultDispatch(
    owner: UploadSourceViewModel,
    value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    kind: Int,
): suspend (CoroutineScope) -> Unit = {
    owner.mutableUploading.value = kind == 17 && value is ConnectionResultSuccess
}
