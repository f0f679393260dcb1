/*
 * Returns protobuf's shared empty extension registry, so parsing with it recognizes no extension
 * fields.
 */
package unnamed

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite

/** The empty protobuf extension registry keysets are parsed with. */
object ProtoRegistryHolder {
    @JvmStatic
    fun empty(): ExtensionRegistryLite = ExtensionRegistryLite.getEmptyRegistry()
}
