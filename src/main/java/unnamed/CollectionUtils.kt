package unnamed

/** Collection helpers the Kotlin callers name (BackupGrouper). */
object CollectionUtils {
    /** The size of [iterable] when it is a collection, else [default] (a capacity hint). */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default
}
