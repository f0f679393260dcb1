/*
 * Renames a face group as one coroutine block. invoke starts run on the caller's continuation, and
 * run calls the repository, then writes the outcome into the holder's LiveData.
 */
package unnamed

import com.velveza.aifoto.plus.album.data.FaceGroupData
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * The people detail screen's rename (kind 24, launched by its rename dialog on the IO dispatcher):
 * gives the group the new name on the NAS (name_group) and posts the result to the screen's
 * [FlowHolder.groupState]. As a launch block it is `suspend CoroutineScope.() -> Any?`; the
 * completion argument is the one the compiled caller passes (null for a new block).
 */
class SuspendTaskLambda(
    private val name: String,
    private val group: FaceGroupData,
    private val holder: FlowHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?,
    private val kind: Int,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * This runs run() on the caller's thread without dispatch and returns either its result or the
     * suspension marker, which is the contract a compiled suspend lambda's invoke keeps.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun run(): Any? {
        // A group without a gid is sent as gid 0, and the returned result's type decides what gets
        // posted.
        val result = FaceGroupRepository().renameFaceGroup(group.gid ?: 0, name)
        // a success carries the new name: the page shows it (ActivityObserver kind 1 reads it as the value)
        holder.groupState.postValue(if (result is ConnectionResultSuccess) ConnectionResultSuccess(name) else result)
        return kotlin.Unit
    }
}
