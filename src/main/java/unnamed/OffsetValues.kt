/*
 * Unboxes by a cast, so passing anything else, or null, throws at the cast.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

/** The packed x/y value of a boxed Compose Offset, for Java code that receives one boxed. */
object OffsetValues {
    @JvmStatic
    fun packed(offset: Any?): Long = (offset as Offset).packedValue
}
