package unnamed

/** Collection helpers the Kotlin callers name (BackupGrouper). */
object CollectionUtils {
    /** The size of [iterable] when it is a collection, else [default] (a capacity hint). */
    @JvmStatic
    fun sizeOrDefault(iterable: Iterable<*>, default: Int): Int =
        if (iterable is Collection<*>) iterable.size else default

    /** A read-only list of the one [value] (the Java callers' listOf). */
    @JvmStatic
    fun singletonList(value: Any?): List<Any?> = java.util.Collections.singletonList(value)

    /** Kotlin's CollectionsKt.throwIndexOverflow: an index counter passed Int.MAX_VALUE. */
    @JvmStatic
    fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
