package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces

/**
 * Compose colour-space operations for the app's Java Compose code, which cannot call the
 * mangled Color members: a packed colour from components in a colour space, the Oklab space, and
 * the conversion of a packed colour into another space.
 */
object ColorSpaceConversions {
    /** The Oklab colour space (Compose's ColorSpaces.Oklab). */
    @JvmField
    val OKLAB: ColorSpace = ColorSpaces.Oklab

    /** The packed colour of the components x, y, z and alpha in colorSpace (Compose's Color(x, y, z, a, space)). */
    @JvmStatic
    fun fromComponents(x: Float, y: Float, z: Float, alpha: Float, colorSpace: ColorSpace): Long =
        Color(x, y, z, alpha, colorSpace).value.toLong()

    /** The packed colour color converted into colorSpace (Compose's Color.convert). */
    @JvmStatic
    fun convert(color: Long, colorSpace: ColorSpace): Long =
        Color(color.toULong()).convert(colorSpace).value.toLong()
}
