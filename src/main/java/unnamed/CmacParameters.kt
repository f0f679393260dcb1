/*
 * Immutable AES-CMAC parameter value with an id-requirement check and a readable text form.
 */
package unnamed

/** AES-CMAC parameters: key size (16 or 32 bytes), tag size in bytes and the prefix variant. */
class CmacParameters(
    @JvmField val keySizeBytes: Int,
    @JvmField val tagSizeBytes: Int,
    @JvmField val variant: TagVariant
) {
    /**
     * Every prefixed variant needs an id; only NO_PREFIX returns false.
     */
    fun hasIdRequirement(): Boolean = variant != TagVariant.NO_PREFIX

    override fun toString(): String =
        "AES-CMAC Parameters (variant: $variant, ${tagSizeBytes}-byte tags, and ${keySizeBytes}-byte key)"
}
