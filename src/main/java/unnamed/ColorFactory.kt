/*
 * Shifts a 32-bit ARGB value into a packed Compose colour long.
 */
package unnamed

/**
 * Compose's Color(Long) factory as the app's Compose code calls it: packs a 32-bit ARGB value into the
 * upper half of the sRGB colour's 64-bit form (what androidx.compose.ui.graphics.Color holds).
 */
object ColorFactory {
    /**
     * For example, 0xFF112233 gives 0xFF11223300000000; any bits above 32 are masked off first.
     */
    @JvmStatic
    fun fromArgb(argb: Long): Long = (argb and 0xffffffffL) shl 32
}
