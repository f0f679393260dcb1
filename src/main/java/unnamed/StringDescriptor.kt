/*
 * Exposes the built-in String serializer's descriptor as a static field for Java callers.
 */
package unnamed

import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's descriptor of String (StringSerializer's "kotlin.String", kind STRING). */
object StringDescriptor {
    @JvmField
    val instance: SerialDescriptor = String.serializer().descriptor
}
