/*
 * An immutable value holder whose three final fields Java reads directly; toString is its only
 * behaviour.
 */
package unnamed

/**
 * HMAC parameters: key and tag size in bytes and the output prefix variant (the variant constants
 * PasswordRule.TINK / CRUNCHY / LEGACY / NO_PREFIX).
 */
class MacParameters(
    @JvmField val keySizeBytes: Int,
    @JvmField val tagSizeBytes: Int,
    @JvmField val variant: PasswordRule
) {
    /**
     * Sizes are printed as given, tag size before key size: a 32-byte key with 16-byte tags reads
     * "16-byte tags, and 32-byte key".
     */
    override fun toString(): String =
        "HMAC Parameters (variant: $variant, ${tagSizeBytes}-byte tags, and ${keySizeBytes}-byte key)"
}
