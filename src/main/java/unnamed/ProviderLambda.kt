/*
 * Produces a value by its kind number each time it is invoked; any caching is up to the lazy that
 * holds it.
 */
package unnamed

import com.google.gson.Gson

/**
 * A value made on first use (passed to lazy): kind 22 is the Gson instance the NAS settings
 * repository (AlbumRepository built with a ServerApi) reads replies with.
 */
class ProviderLambda(@JvmField val kind: Int) : () -> Any? {
    /**
     * Only kind 22 is known. Any other kind fails with an IllegalArgumentException naming it at
     * the first invocation, not at construction. Each invocation of kind 22 makes a new Gson.
     */
    override fun invoke(): Any? = when (kind) {
        22 -> Gson()
        else -> throw IllegalArgumentException("unknown provider kind $kind")
    }
}
