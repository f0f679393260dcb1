package unnamed

/**
 * Variants 0 and 1 keep collecting the monitor's streams; any other variant
 * hands the current connection handle to the active connection.
 */
class ConnectionLambda(
    private val monitor: SocketMonitor,
    private val variant: Int
) {
    suspend fun invoke() {
        when (variant) {
            0 -> monitor.state.updates.flow.collect(ConnectionAction(monitor, 0))
            1 -> monitor.state.commands.flow.collect(ConnectionAction(monitor, 1))
            else -> {
                val holder = ValueHolder()
                val task: ActiveConnection?
                val handle: ConnectionHandle?
                synchronized(monitor.lock) {
                    task = monitor.activeConnection
                    holder.value = monitor.connectionHandle
                    handle = holder.value as ConnectionHandle?
                }
                // Nothing is queued unless both are present; variants 0 and 1 suspend while
                // collecting instead.
                if (task != null && handle != null) {
                    task.queue.execute(ConnectionTask(1, holder, monitor))
                }
            }
        }
    }
}
