/*
 * Turns a packed Compose colour long into an ARGB int, converting it to sRGB when needed.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** A packed Compose colour (Color.value) as an sRGB ARGB int, for the platform Paint. */
object ColorConversions {
    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()
}
