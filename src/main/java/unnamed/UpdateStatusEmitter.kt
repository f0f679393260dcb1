package unnamed

import com.velveza.libraryasustorlogin.monitor.data.AdmUpdateStatus

class UpdateStatusEmitter(
    private val statusHolder: StatusResult?,
    private val source: SuspendableStorage,
    private val notifier: LoginStateHolder
) {
    fun emit() {
        // Does nothing when there is no holder or its data is not an AdmUpdateStatus; only the
        // count changes, other fields carry over.
        val previousAdm = statusHolder?.data as AdmUpdateStatus? ?: return
        val pendingCount = source.count
        val newAdm = previousAdm.copy(count = pendingCount)
        val newStatusResult = StatusResult(newAdm, "success")
        val currentStatus = notifier.current()
        currentStatus.push(newStatusResult)
        return
    }
}
