package unnamed

/**
 * A set of snapshot ids as Compose's SnapshotIdSet keeps it: two 64-bit masks above [base] (lower
 * for base+0..63, upper for base+64..127) and the ids below it, listed in [extraIds].
 */
class IdBitSet(
    @JvmField val upperBits: Long,
    @JvmField val lowerBits: Long,
    @JvmField val base: Long,
    @JvmField val extraIds: LongArray?,
)
