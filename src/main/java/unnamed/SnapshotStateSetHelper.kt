/*
 * Helpers for Compose snapshot state sets and a registry of named instances, with the suppressions
 * giving access to internal members. tryUpdate is a compare-and-set under one shared lock.
 * getOrCreate keeps a single KeyedInstance per name and rejects a second owner. The remaining two
 * read the current or readable record of a set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateSet

object SnapshotStateSetHelper {

    @JvmField
    val lock = Any()

    @JvmStatic
    fun tryUpdate(record: StateSetRecord, expectedModification: Int, newSet: SetSnapshot): Boolean {
        synchronized(lock) {
            // For example, with expected 4 and the record at 4, the set is replaced and the count
            // becomes 5; a caller still holding 4 then gets false and must reread.
            return if (record.modification == expectedModification) {
                record.set = newSet
                record.modification = record.modification + 1
                true
            } else {
                false
            }
        }
    }

    @JvmStatic
    fun getOrCreate(owner: InstanceOwner, name: String): KeyedInstance {
        synchronized(KeyedInstance.instances) {
            var entry = KeyedInstance.instances[name] as KeyedInstance?
            if (entry == null) {
                entry = KeyedInstance(owner, name)
                KeyedInstance.instances[name] = entry
            }
            // A name already registered by a different owner (compared with equals) makes this
            // throw.
            if (entry.owner != owner) {
                throw IllegalStateException("Check failed.")
            }
            return entry
        }
    }

    @JvmStatic
    fun <T> readableSize(set: SnapshotStateSet<T>): Int {
        // Returns the modification counter of the current record, not an element count.
        return (Snapshots.current(set.firstStateRecord as StateSetRecord) as StateSetRecord).modification
    }

    @JvmStatic
    fun <T> getReadableRecord(set: SnapshotStateSet<T>): StateSetRecord {
        // Passes the set itself as the state object when resolving the readable record for the
        // current snapshot.
        return Snapshots.readable(set.firstStateRecord as StateSetRecord, set) as StateSetRecord
    }
}
