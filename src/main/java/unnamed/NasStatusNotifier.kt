/*
 * While holding the login manager's lock, hands the fixed initial status to each registered
 * listener's onStatusChanged.
 */
package unnamed

import com.velveza.libraryasustorlogin.monitor.data.Status

import kotlinx.coroutines.sync.withLock

class NasStatusNotifier(
    private val source: LoginManager,
    private val initialStatus: Status.NasStatus
) {
    suspend fun notifyListeners() {
        val current = initialStatus
        source.lock.withLock {
            // Every listener must be a LoginRequest, or the cast throws.
            ListUtils.toList(source.listeners.value as java.util.ArrayList<*>)
                .forEach { (it as LoginRequest).onStatusChanged(current) }
        }
    }
}
