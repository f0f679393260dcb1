/*
 * Holds one snapshot's copy of a state's value. The create methods copy that value into a new
 * record, stamped either with the current snapshot's id or with a given id. The assign method
 * copies the value in from another record of the same class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateRecord

/**
 * One snapshot's record of a mutable state's value (Compose's SnapshotMutableStateImpl.StateStateRecord,
 * private there): the value, copied between records by assign and create; [next] is the record chain
 * link (StateRecord's own, internal to Compose).
 */
class StateStateRecord<T>(snapshotId: Long, myValue: T) : StateRecord(snapshotId) {
    var value: T = myValue

    /**
     * The cast reaches the inherited link field; reading next here without the cast would call
     * this same property again.
     */
    var next: StateRecord?
        get() = (this as StateRecord).next
        set(record) {
            (this as StateRecord).next = record
        }

    @Suppress("UNCHECKED_CAST")
    override fun assign(value: StateRecord) {
        // Throws ClassCastException when handed a record of any other class.
        this.value = (value as StateStateRecord<T>).value
    }

    override fun create(): StateRecord = StateStateRecord(Snapshot.current.snapshotId, value)

    override fun create(snapshotId: Long): StateRecord = StateStateRecord(snapshotId, value)
}
