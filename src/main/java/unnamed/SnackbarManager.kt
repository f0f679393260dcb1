/*
 * Collects primitive entries into a concurrent map from each entry's identifier to an unmodifiable
 * list of the entries that share it, and remembers at most one primary entry. addEntry checks the
 * key and builds each entry with the prefix that outputPrefix derives. Once entries is null the
 * builder counts as built and addEntry throws, so every add must come before that.
 */
package unnamed

/**
 * Builder of a primitive set (Tink's PrimitiveSet.Builder): entries are grouped by their output
 * prefix; clearing entries marks the builder as built.
 */
class SnackbarManager {
    @JvmField
    var entries: Any? = null

    @JvmField
    var primitiveClass: Any? = null

    @JvmField
    var annotations: Any? = null

    @JvmField
    var primaryEntry: Any? = null

    /**
     * Returns this so adds can be chained; the checks on entries, on the two primitives and on the
     * key status throw before the map or primaryEntry changes.
     */
    fun addEntry(fullPrimitive: Any?, primitive: Any?, key: KeyEntry, isPrimary: Boolean): SnackbarManager {
        val map = entries as java.util.concurrent.ConcurrentHashMap<Any?, Any?>?
            ?: throw IllegalStateException("addPrimitive cannot be called after build")
        if (fullPrimitive == null && primitive == null) {
            throw java.security.GeneralSecurityException(
                "at least one of the `fullPrimitive` or `primitive` must be set"
            )
        }
        if (key.status() != KeyStatus.ENABLED) {
            throw java.security.GeneralSecurityException("only ENABLED key is allowed")
        }
        val entry = PrimitiveEntry(
            fullPrimitive, primitive, key.keyId(), key.status(), key.outputPrefix(),
            outputPrefix(key)
        )
        val list = ArrayList<PrimitiveEntry>()
        list.add(entry)
        // put swaps in a one-entry list and returns the list that held the identifier before; if
        // there was one, it is replaced by the old entries plus the new one, so two keys with the
        // same identifier end up as one list of two entries, in the order added.
        val existing = map.put(entry.identifier, java.util.Collections.unmodifiableList(list)) as List<PrimitiveEntry>?
        if (existing != null) {
            val merged = ArrayList<PrimitiveEntry>(existing)
            merged.add(entry)
            map[entry.identifier] = java.util.Collections.unmodifiableList(merged)
        }
        if (isPrimary) {
            // A second primary is refused, so primaryEntry keeps the first one.
            if (primaryEntry != null) {
                throw IllegalStateException("you cannot set two primary primitives")
            }
            primaryEntry = entry
        }
        return this
    }

    companion object {
        /** TINK: 0x01 and the big-endian key id; LEGACY and CRUNCHY: 0x00 and the id; RAW: none. */
        @JvmStatic
        fun outputPrefix(key: KeyEntry): ByteSequence = when (key.outputPrefix()) {
            // TINK with key id 1 gives the five bytes 01 00 00 00 01, because ByteBuffer writes
            // the int big-endian after the marker byte.
            OutputPrefixEnum.TINK -> ByteSequence.copyFrom(
                java.nio.ByteBuffer.allocate(5).put(1.toByte()).putInt(key.keyId()).array()
            )
            OutputPrefixEnum.LEGACY, OutputPrefixEnum.CRUNCHY -> ByteSequence.copyFrom(
                java.nio.ByteBuffer.allocate(5).put(0.toByte()).putInt(key.keyId()).array()
            )
            OutputPrefixEnum.RAW -> ByteSequence.copyFrom(ByteArray(0))
            else -> throw java.security.GeneralSecurityException("unknown output prefix type")
        }
    }
}
