/*
 * Builds material3 light or dark colour schemes from the library defaults, overriding up to eight
 * colours chosen by a bit mask. Both builders pack their eight arguments into an array in a fixed
 * order and share withColors. withColors copies the base scheme, keeping or replacing each of the
 * eight slots.
 */
package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app theme's light and dark colour schemes (material3's defaults); each of the eight colours
 * whose bit is clear in mask replaces the default: primary, onPrimary, secondary, onSecondary,
 * background, onBackground, surface, onSurface (ComposeLambda asks for all defaults, mask -1).
 */
object Colors {
    @JvmStatic
    fun colorsLight(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, mask: Int,
    ): ColorScheme = withColors(lightColorScheme(), longArrayOf(primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface), mask)

    @JvmStatic
    fun colorsDark(
        primary: Long, onPrimary: Long, secondary: Long, onSecondary: Long,
        background: Long, onBackground: Long, surface: Long, onSurface: Long, mask: Int,
    ): ColorScheme = withColors(darkColorScheme(), longArrayOf(primary, onPrimary, secondary, onSecondary, background, onBackground, surface, onSurface), mask)

    private fun withColors(base: ColorScheme, colors: LongArray, mask: Int): ColorScheme {
        // A set bit keeps the default and a clear bit takes the argument; for example, mask -2
        // (only bit 0 clear) replaces primary alone, and mask 0 replaces all eight.
        fun pick(index: Int, default: Color): Color =
            if (mask and (1 shl index) != 0) default else Color(colors[index].toULong())
        // copy leaves every other scheme colour at the base scheme's value.
        return base.copy(
            primary = pick(0, base.primary),
            onPrimary = pick(1, base.onPrimary),
            secondary = pick(2, base.secondary),
            onSecondary = pick(3, base.onSecondary),
            background = pick(4, base.background),
            onBackground = pick(5, base.onBackground),
            surface = pick(6, base.surface),
            onSurface = pick(7, base.onSurface),
        )
    }
}
