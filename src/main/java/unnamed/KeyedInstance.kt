/*
 * The companion's map is process-wide and keyed only by name, so equal names from different owners
 * share one slot.
 */
package unnamed

/**
 * An instance registered under a unique name for one owner (SnapshotStateSetHelper.getOrCreate hands
 * out one per name; [instances] holds them by name).
 */
class KeyedInstance(@JvmField val owner: InstanceOwner, @JvmField val name: String) {
    companion object {
        @JvmField
        val instances: MutableMap<String, Any?> = HashMap()
    }
}

/** The owner of named instances (KeyedInstance). */
interface InstanceOwner
