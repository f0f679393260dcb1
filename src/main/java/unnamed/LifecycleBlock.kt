/*
 * A suspend function object that reads the current backup restrictions and sets the backup card's
 * three rule icons; it never actually suspends. Every kind takes the same branch. When the tab has
 * no binding, or its backup binding is not a MonitorBackupBinding, it returns without changing
 * anything.
 */
package unnamed

import kotlin.Unit
import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

/**
 * The blocks the tasks tab repeats while its view is resumed (SuspendBlock kind 11 runs them with
 * repeatOnLifecycle(RESUMED)). Kind 12: the backup card's rule icons follow the backup
 * restrictions each time the tab comes back (the network or the charger may have changed while it
 * was away): Wi-Fi when Wi-Fi only blocks the backup, the charger when "only while charging"
 * blocks it, and the suspend icon while either of them holds the backup back.
 */
class LifecycleBlock(
    private val owner: TaskListFragment,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> {
                val card = owner.binding?.backupBinding as? MonitorBackupBinding ?: return
                val registry = AppRegistry.get()
                // Both checks are negated, so true means the setting blocks backup. For example,
                // with mobile data not allowed, networkBlocks is true and the Wi-Fi icon shows.
                val networkBlocks = !registry.isMobileNetworkAllowed(context)
                val batteryBlocks = !registry.isBatteryAllowed(context)
                card.ruleIconWifi.visibility = if (networkBlocks) View.VISIBLE else View.GONE
                card.ruleIconCharging.visibility = if (batteryBlocks) View.VISIBLE else View.GONE
                // The suspend icon also needs backup to be on. With backup off and both
                // restrictions active, only the Wi-Fi and charger icons show.
                card.ruleIconSuspend.visibility =
                    if (AppPreferences.isBackupTurnOn(context) && (networkBlocks || batteryBlocks)) View.VISIBLE else View.GONE
            }
        }
    }
}
