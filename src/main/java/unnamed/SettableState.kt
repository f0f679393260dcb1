/*
 * Implements a snapshot-aware mutable state for Compose. Values live in a chain of state records,
 * one per snapshot, reached from the head kept in current. Reads pick the record visible in the
 * current snapshot. Writes go through the mutation policy and touch a record only when the new
 * value is not equivalent. The snapshot system links records through firstStateRecord and
 * prependStateRecord, and calls mergeRecords when concurrent snapshots both changed the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.snapshots.*

import androidx.compose.runtime.snapshots.StateObjectImpl

import androidx.compose.runtime.snapshots.GlobalSnapshot

import androidx.compose.runtime.snapshots.SnapshotMutableState

import androidx.compose.runtime.SnapshotMutationPolicy

import androidx.compose.runtime.snapshots.StateRecord

abstract class SettableState<T>(
    value: T,
    override val policy: SnapshotMutationPolicy<T>
) : StateObjectImpl(), SnapshotMutableState<T> {
    private var current: StateStateRecord<T>

    init {
        val snapshot = currentSnapshot()
        val record = StateStateRecord(snapshot.snapshotId, value)
        if (snapshot !is GlobalSnapshot) {
            // Outside the global snapshot, also keep a record for snapshot id 1
            record.next = StateStateRecord(1, value)
        }
        current = record
    }

    override var value: T
        get() = current.readable(this).value
        set(value) {
            val record = current(current)
            // Equivalent values end the setter early, so no record is written and no write is
            // reported.
            if (!policy.equivalent(record.value, value)) {
                val head = current
                // The writable record is obtained and filled under the snapshot lock, and the
                // write is announced only after the lock is released.
                val snapshot = synchronized(lock) {
                    currentSnapshot().also {
                        head.overwritableRecord(this, it, record).value = value
                    }
                }
                notifyWrite(snapshot, this)
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun mergeRecords(previous: StateRecord, current: StateRecord, applied: StateRecord): StateRecord? {
        val previousRecord = previous as StateStateRecord<T>
        val currentRecord = current as StateStateRecord<T>
        val appliedRecord = applied as StateStateRecord<T>
        val equivalent =
            policy.equivalent(
                currentRecord.value,
                appliedRecord.value
            )
        // Returning null marks the conflict as unresolvable, so applying the snapshot fails
        // whenever the two values differ under the policy.
        return if (equivalent) {
            current
        } else null
    }

    override val firstStateRecord: StateRecord
        get() = current

    @Suppress("UNCHECKED_CAST")
    override fun prependStateRecord(value: StateRecord) {
        current = value as StateStateRecord<T>
    }

    override fun toString(): String {
        return "MutableState(value=${
            current(current).value
        })@${
            hashCode()
        }"
    }
}
