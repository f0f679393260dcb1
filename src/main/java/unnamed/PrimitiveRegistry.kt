/*
 * Two static entry points into Tink's global registries, each building a primitive of the
 * requested class.
 */
package unnamed

import com.google.crypto.tink.Key
import com.google.crypto.tink.Registry
import com.google.crypto.tink.internal.MutablePrimitiveRegistry
import com.google.crypto.tink.shaded.protobuf.ByteString

/** Creates primitives through Tink's registries: the legacy key managers or the key objects. */
object PrimitiveRegistry {
    @JvmStatic
    fun createLegacy(typeUrl: String, value: ByteString, primitiveClass: Class<*>): Any? =
        Registry.getPrimitive(typeUrl, value, primitiveClass)

    /**
     * key must be a Tink Key: any other object fails the cast with ClassCastException, and null
     * fails as well.
     */
    @JvmStatic
    fun createFromKey(key: Any?, primitiveClass: Class<*>): Any? =
        MutablePrimitiveRegistry.globalInstance().getPrimitive(key as Key, primitiveClass)
}
