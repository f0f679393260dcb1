/*
 * Gives plain static access to Compose's internal snapshot lock, the global snapshot and the apply
 * step, hence the suppressed invisible-member checks. A notification loop can take lock, look at
 * globalSnapshot's pending changes and call advanceGlobalSnapshot; SnapshotApplyManager.sent is an
 * atomic flag, so the write side and the loop can set and clear it from different threads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.currentSnapshot
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Compose's global snapshot state, as the apply-notification loop (SuspendLambdaTask kind 0, the
 * role of Compose's GlobalSnapshotManager) reads it: the snapshot lock, the global snapshot (its
 * pending modified set) and the step that applies the global snapshot's changes.
 */
object SnapshotRegistry {
    @JvmStatic
    val lock: Any
        get() = androidx.compose.runtime.snapshots.lock

    /** The global snapshot: the current one with any thread snapshot set aside. */
    @JvmStatic
    val globalSnapshot: Snapshot
        get() = Snapshot.global { currentSnapshot() }

    /** Advances the global snapshot, sending its pending changes to the apply observers. */
    @JvmStatic
    fun advanceGlobalSnapshot() {
        Snapshot.sendApplyNotifications()
    }
}

/** GlobalSnapshotManager's "notification sent" flag: set by a global write, cleared by the loop. */
object SnapshotApplyManager {
    @JvmField
    val sent = AtomicBoolean(false)
}
