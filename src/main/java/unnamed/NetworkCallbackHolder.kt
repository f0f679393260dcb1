package unnamed

import com.velveza.libraryasustorlogin.monitor.network.NetworkEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.sync.Mutex

/**
 * Process-wide state of the network monitoring: the registered network listeners, the job that
 * watches the connectivity (started when the first listener registers, cancelled when the last one
 * leaves), the last network event and the scope the monitoring runs in. lock guards all of them.
 */
object NetworkCallbackHolder {
    @JvmField
    val lock: Mutex = Mutex()

    /**
     * The plain ArrayList has no synchronisation of its own, so callers must hold lock.
     */
    private val listeners = ArrayList<Any?>()

    /**
     * Returns the live list, not a copy, so changes made through it change the shared state.
     */
    @JvmStatic
    fun callbacks(): MutableList<Any?> = listeners

    @JvmField
    @Volatile
    var job: Job? = null

    @JvmField
    @Volatile
    var currentEvent: NetworkEvent? = null

    /**
     * The scope is created on first access. Its SupervisorJob keeps a failing child from
     * cancelling the scope or its other children.
     */
    @JvmField
    val scope: kotlin.Lazy<CoroutineScope> = lazy { CoroutineScope(SupervisorJob()) }
}
