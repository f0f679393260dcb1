/*
 * Defines a closed set of named constants: the private constructor leaves only the four companion
 * instances, and toString returns the name. Because equals is not overridden, comparing two
 * variants is a reference check.
 */
package unnamed

/** The output prefix variant of AES-CMAC parameters; DEFAULT (a new builder's) is NO_PREFIX. */
class TagVariant private constructor(private val name: String) {

    override fun toString(): String = name

    companion object {
        @JvmField
        val TINK = TagVariant("TINK")

        @JvmField
        val CRUNCHY = TagVariant("CRUNCHY")

        @JvmField
        val LEGACY = TagVariant("LEGACY")

        @JvmField
        val NO_PREFIX = TagVariant("NO_PREFIX")

        @JvmField
        val DEFAULT = NO_PREFIX
    }
}
