package unnamed

/**
 * One primitive of a primitive set: the full primitive (from the parsed key) and the legacy one
 * (from the key manager), with its key's id, status, prefix type and the output prefix bytes.
 */
class PrimitiveEntry(
    @JvmField val fullPrimitive: Any?,
    @JvmField val primitive: Any?,
    @JvmField val keyId: Int,
    @JvmField val status: KeyStatus,
    @JvmField val outputPrefixType: OutputPrefixEnum,
    @JvmField val identifier: ByteSequence
)
