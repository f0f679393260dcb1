/*
 * Turns a serialized key into Tink's key object through Tink's process-wide serialization
 * registry.
 */
package unnamed

import com.google.crypto.tink.InsecureSecretKeyAccess
import com.google.crypto.tink.internal.MutableSerializationRegistry
import com.google.crypto.tink.internal.ProtoKeySerialization

/** Parses a key's proto serialization into Tink's key object (the global serialization registry). */
class KeyParserRegistry {

    /**
     * Throws ClassCastException unless the argument is a ProtoKeySerialization.
     * InsecureSecretKeyAccess lets the parse read secret key material.
     */
    fun parseKey(serialization: Any?): Any? =
        MutableSerializationRegistry.globalInstance().parseKeyWithLegacyFallback(
            serialization as ProtoKeySerialization, InsecureSecretKeyAccess.get()
        )

    /**
     * One shared instance; the class keeps no state of its own.
     */
    companion object {
        @JvmField
        val global = KeyParserRegistry()
    }
}
