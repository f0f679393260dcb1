/*
 * Exposes Composer.Empty to Java as a static field through JvmField.
 */
package unnamed

import androidx.compose.runtime.Composer

/** The composer's marker of a slot that holds no remembered value yet. */
object SlotDefaults {
    @JvmField
    val empty: Any = Composer.Empty
}
