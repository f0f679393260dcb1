/*
 * Casts target to the view model its kind names and sets one value on it, casting value too; a
 * wrong pair fails with ClassCastException only when the block is invoked. The scope is never
 * used. The secondary constructor leaves value null, which suits kind 28, the one case that reads
 * no value.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main-thread part of CoroutineStateMachine's background tasks: publishes the value loaded in
 * the background on the view model. Kind 11: the certificate list of CertificateViewModel.
 */
class MainThreadUpdate(
    private val target: Any?,
    private val value: Any?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * CoroutineStateMachine kind 28's block, which the fragment's view lifecycle repeats while
     * STARTED.
     */
    constructor(kind: Int, target: Any?, completion: Continuation<*>?) : this(target, null, completion, kind)

    /**
     * A kind not listed throws IllegalStateException when the block runs, not when it is built.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            // Kind 8: the backup record's task list (CoroutineStateMachine kind 5).
            8 -> (target as BackupTaskListViewModel).tasks.value = value as List<*>
            // Kind 3: whether the login check after a playback error reached the NAS (syncNasLogin),
            // posted to the LiveData the video screen observes (ChangeObserver: true a playback
            // error, false a lost connection or session).
            3 -> (target as VideoPlayerViewModel).libVlc.value = value as Boolean
            11 -> {
                // The list's element type is erased at run time, so this cast accepts any List,
                // and a wrong element type shows up only when an element is read.
                @Suppress("UNCHECKED_CAST")
                (target as CertificateViewModel).state.value =
                    value as List<com.velveza.libraryasustorlogin.ui.kt.data.Certificate>
            }
            // Kind 25: the keep-current-password result of CoroutineStateMachine kind 26, shown by
            // the login screen's errorEvent observer (LoginEventHandler kind 2).
            25 -> (target as LoginViewModel).errorEvent.value = value
            // Kind 28 changes nothing.
            28 -> {}
            else -> throw IllegalStateException("MainThreadUpdate kind $kind has no view model update")
        }
    }
}
