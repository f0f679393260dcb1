/*
 * Declares a volatile static slot for a single shared registry instance.
 */
package unnamed

/** The registry that MediaInfoFormatter.defaultInstance creates once and shares. */
class DefaultRegistry {
    companion object {
        @Volatile
        @JvmField
        var instance: DefaultRegistry? = null
    }
}
