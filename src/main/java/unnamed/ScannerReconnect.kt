package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The scanner's reconnect step (SuspendLambdaTask kind 14, through PipelineHolder.handleAction),
 * which SuspendLambdaTask imports as PartHolder: the flow of the scanner host that the step drains
 * before it marks the scanner online.
 */
object ScannerReconnect {
    /** The host as a one-value flow. */
    @JvmStatic
    fun get(host: Any?): Flow<Any?> = flowOf(host)
}

/** The scanner's host: its repository (over the ListenerHost). */
fun PipelineHolder.host(): Any? = repository
