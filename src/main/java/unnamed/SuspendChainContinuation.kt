/*
 * Seeds holderN with a read of the store and lets each queued task update it through a
 * PendingCollector. It clears the queue afterwards, so a second call finds no tasks and returns
 * the stored value as it stands.
 */
package unnamed

/**
 * Runs the pending initialisation tasks once under [ResultLock], then returns the loaded value
 * together with its hash code and the current version.
 */
class SuspendChainContinuation(
    val dataStore: DataStoreHost,
    val cameraProvider: CameraProvider,
) : suspend () -> ResultHolderValue {

    override suspend fun invoke(): ResultHolderValue {
        val lock: ResultLock = ResultHolder()
        val completed = ResultFlag()
        val holderN = HolderN()
        holderN.value = dataStore.readData(true).value
        val collector = PendingCollector(lock, completed, holderN, dataStore)
        @Suppress("UNCHECKED_CAST")
        val tasks = cameraProvider.pendingTasks as List<suspend (PendingCollector) -> Any?>?
        if (tasks != null) {
            for (task in tasks) {
                task(collector)
            }
        }
        cameraProvider.pendingTasks = null
        lock.lock()
        try {
            completed.value = true
        } finally {
            lock.unlock(null)
        }
        val current = holderN.value
        // A null value and a value whose hashCode is 0 both yield 0 here.
        val hashCode = current?.hashCode() ?: 0
        val version = dataStore.versionCounter().currentVersion()
        return ResultHolderValue(hashCode, version, current)
    }
}
