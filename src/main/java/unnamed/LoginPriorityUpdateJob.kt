/*
 * Decides which connection route a NAS login uses by running every candidate probe at once and
 * taking the first one that reports a connection. run fills the owner's shared jobs list with one
 * Deferred per task, waits on them with select until a probe connects or all finish, and records
 * the winner in the caller's onComplete reference. The chosen entry's type then decides the
 * result. Direct, relay and RTC entries update the login entity and succeed, while P2P info
 * entries build a follow-up candidate and hand it to the owner's retryConnection.
 */
package unnamed

import android.content.Context
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.login.kt.data.LoginPriorityEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.selects.select

class LoginPriorityUpdateJob(
    private val owner: LoginPriorityOwner,
    private val tasks: ArrayList<ConnectionEntry>,
    private val onComplete: Ref.ObjectRef<ConnectionEntry?>
) {

    suspend fun run(cs: CoroutineScope): LoginPriorityEvent {
        val context = owner.context as Context
        val list = owner.jobs as ArrayList<Any?>
        list.clear()

        tasks.forEach { entry ->
            list.add(cs.async { entry.connect() })
        }
        val probes = ArrayList(list)

        var completed: Boolean
        // Each pass waits for whichever remaining probe finishes first, removes it, and loops
        // while nothing is selected and probes remain. With tasks A, B and C, suppose B finishes
        // with false: it is dropped and the loop continues. If C then finishes with true, it
        // becomes the selection and the loop ends with A still in the owner's list, never awaited
        // here.
        do {
            completed = select<Boolean> {
                val asyncList = ArrayList<Deferred<Any?>>().also { dest ->
                    list.forEach { dest.add(it as Deferred<Any?>) }
                }
                asyncList.forEach { asyncValue ->
                    asyncValue.onAwait { connected ->
                        // the first finished probe that connected becomes the selected entry
                        if (connected == true && onComplete.element == null) {
                            // The index is looked up in the full probe list, which the remove below
                            // does not shrink, so it matches the entry in tasks.
                            onComplete.element = tasks[probes.indexOf(asyncValue)]
                        }
                        list.remove(asyncValue)
                        onComplete.element == null && list.isNotEmpty()
                    }
                }
            }
        } while (completed)

        val selected: ConnectionEntry? = onComplete.element
        // No probe connected, so the result uses the owner's last error code, or 9000 when there
        // is none.
        if (selected == null) {
            val code = owner.lastError?.code ?: 9000
            val entity = owner.loginInfo as NasLoginInfoEntity
            return LoginPriorityEvent.UpdateFailed(code, entity)
        }

        when (selected) {
            is RtcConnectionEntry -> {
                val entity = selected.entity
                // Only the RTC route also keeps its connection on the owner and copies the peer id
                // and relay flag onto the entity.
                owner.rtcConnection = selected.rtcConnection()
                entity.setRtcPeerId(selected.peerInfo().rtcPeerId)
                entity.setIpUrl(selected.ipUrl)
                entity.setUseRtcRelay(selected.peerInfo().useRtcRelay)
                return LoginPriorityEvent.UpdateSuccess(entity, selected.connectionType)
            }
            is RelayConnectionEntry -> {
                val entity = selected.entity
                entity.setIpUrl(selected.ipUrl)
                return LoginPriorityEvent.UpdateSuccess(entity, selected.connectionType)
            }
            is DirectConnectionEntry -> {
                val entity = selected.entity
                entity.setIpUrl(selected.ipUrl)
                return LoginPriorityEvent.UpdateSuccess(entity, selected.connectionType)
            }
            is P2PInfoLoader -> {
                val p2pInfo = selected.p2pObject
                if (p2pInfo == null) {
                    return LoginPriorityEvent.UpdateFailed(9207, owner.loginInfo as NasLoginInfoEntity)
                }
                // A candidate is built only for info marked as RTC; otherwise null goes to
                // retryConnection, and a null result from it also fails with 9207.
                var candidate: ConnectionEntry? = null
                val infos = p2pInfo.infos
                if (infos != null && infos.isVelvezaRtc) {
                    val clonedEntity = selected.entity.clone()
                    candidate = RtcConnectionEntry(context, clonedEntity).also {
                        it.p2pObject = p2pInfo
                        it.connectionType = 3
                    }
                }
                return owner.retryConnection(2, candidate)
                    ?: LoginPriorityEvent.UpdateFailed(9207, owner.loginInfo as NasLoginInfoEntity)
            }
            is P2pInfoUpdater -> {
                val p2pInfo = selected.p2pObject
                if (p2pInfo == null) {
                    return LoginPriorityEvent.UpdateFailed(9207, owner.loginInfo as NasLoginInfoEntity)
                }
                var candidate: ConnectionEntry? = null
                val infos = p2pInfo.infos
                // As above, but a relay entry with type 4 is built only when the info marks an
                // velveza relay.
                if (infos != null && infos.isVelvezaRelay) {
                    val clonedEntity = selected.entity.clone()
                    candidate = RelayConnectionEntry(context, clonedEntity).also {
                        it.p2pObject = p2pInfo
                        it.connectionType = 4
                    }
                }
                return owner.retryConnection(2, candidate)
                    ?: LoginPriorityEvent.UpdateFailed(9207, owner.loginInfo as NasLoginInfoEntity)
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
