@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package unnamed

import androidx.compose.runtime.external.kotlinx.collections.immutable.PersistentSet
import androidx.compose.runtime.snapshots.SnapshotStateSet
import androidx.compose.runtime.snapshots.StateObject
import androidx.compose.runtime.snapshots.StateRecord
import androidx.compose.runtime.snapshots.current as currentRecord
import androidx.compose.runtime.snapshots.readable as readableRecord

/** A snapshot record of a SnapshotStateSet (its set and modification count). */
typealias StateSetRecord = SnapshotStateSet.StateSetStateRecord<Any?>

/** The immutable set a StateSetRecord holds. */
typealias SetSnapshot = PersistentSet<Any?>

/** Compose's record lookups (Snapshot.kt's current and readable) under one name. */
object Snapshots {
    /** The record of [record]'s state that the current snapshot sees, without reporting a read. */
    @JvmStatic
    fun <T : StateRecord> current(record: T): T = currentRecord(record)

    /** The record of [state] that the current snapshot sees, reporting the read. */
    @JvmStatic
    fun <T : StateRecord> readable(record: T, state: StateObject): T = record.readableRecord(state)
}
