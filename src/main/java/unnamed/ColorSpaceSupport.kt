/*
 * Wraps Compose colour spaces so that Java code can convert colours through XYZ using packed longs
 * and floats. ColorSpace maps the colour model to a numeric id, turns components into XYZ with
 * toXy and toZ, and with pack turns XYZ values back into a packed colour in a target space. The of
 * factory picks the RGB subclass, whose params expose the white point. ColorSpaces adapts a space
 * to D50, Illuminants turns a white point's chromaticity into XYZ with Y = 1, and PackedColor
 * reads a packed colour's components.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorModel
import androidx.compose.ui.graphics.colorspace.Illuminant
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.adapt
import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace

/**
 * A colour space as the Java colour conversions (ColorTransform) read it: Compose's colour space
 * with its model id (ColorSpaceIds) and its XYZ conversions in the packed forms the Java colour code uses.
 */
open class ColorSpace(@JvmField val space: ComposeColorSpace) {

    /** The colour model's id (ColorSpaceIds.RGB, XYZ, LAB or CMYK). */
    @JvmField
    val id: Long = when (space.model) {
        ColorModel.Rgb -> ColorSpaceIds.RGB
        ColorModel.Xyz -> ColorSpaceIds.XYZ
        ColorModel.Lab -> ColorSpaceIds.LAB
        ColorModel.Cmyk -> ColorSpaceIds.CMYK
        else -> ColorSpaceIds.NONE.toLong()
    }

    /** x and y in XYZ of the components v0..v2, packed as float bits (x in the high 32 bits, y in the low). */
    open fun toXy(v0: Float, v1: Float, v2: Float): Long {
        // toXy and toZ each call toXyz, so reading all three XYZ values costs two conversions.
        val xyz = space.toXyz(v0, v1, v2)
        // y's bits are masked to 32 so that sign extension from a negative y cannot overwrite x;
        // for example, x 0.5f (0x3F000000) and y 1.0f (0x3F800000) pack to 0x3F0000003F800000.
        return (xyz[0].toRawBits().toLong() shl 32) or (xyz[1].toRawBits().toLong() and 0xFFFFFFFFL)
    }

    /** z in XYZ of the components v0..v2. */
    open fun toZ(v0: Float, v1: Float, v2: Float): Float = space.toXyz(v0, v1, v2)[2]

    /** The packed colour, in [colorSpace], of the XYZ values x, y, z converted into this space, with alpha [a]. */
    open fun pack(x: Float, y: Float, z: Float, a: Float, colorSpace: ColorSpace): Long {
        val c = space.fromXyz(x, y, z)
        // Compose's Color factory throws IllegalArgumentException when a component lies outside
        // the target space's range; alpha is passed through unchanged.
        return ColorSpaceConversions.fromComponents(c[0], c[1], c[2], a, colorSpace.space)
    }

    /**
     * The factory of gives Rgb spaces an RgbColorSpace so that callers can read the white point;
     * every other space gets the base wrapper.
     */
    companion object {
        /** The wrapper of [space]: an RgbColorSpace for an RGB space. */
        @JvmStatic
        fun of(space: ComposeColorSpace): ColorSpace = if (space is Rgb) RgbColorSpace(space) else ColorSpace(space)
    }
}

/** An RGB colour space: its [transform] gives the white point the conversions adapt to. */
class RgbColorSpace(@JvmField val rgb: Rgb) : ColorSpace(rgb) {
    /**
     * Built once per wrapper, from the space's white point.
     */
    @JvmField
    val transform: ColorTransformParams = ColorTransformParams(rgb.whitePoint)
}

/** The parameters of an RGB space's XYZ transform that the conversions read: its white point. */
class ColorTransformParams(@JvmField val white: WhitePoint) {
    /** The white point in XYZ (x/y, 1, (1-x-y)/y). */
    fun whitePoint(): FloatArray = Illuminants.toXyz(white)
}

/**
 * Only an RGB space changes when adapted; any other space, or one already at D50, comes back as it
 * is, wrapped in a new object.
 */
object ColorSpaces {
    /** The space adapted to the D50 white point, the connection space of the conversions (Compose's adapt(Illuminant.D50)). */
    @JvmStatic
    fun toSrgb(space: ColorSpace): ColorSpace = ColorSpace.of(space.space.adapt(Illuminant.D50))
}

/**
 * D50 is computed once, on first access to the object.
 */
object Illuminants {
    /** The D50 white point in XYZ. */
    @JvmField
    val D50: FloatArray = toXyz(Illuminant.D50)

    /**
     * For example, x 0.3 and y 0.6 give (0.5, 1, 0.1667); a y of 0 divides to infinity or NaN
     * rather than throwing.
     */
    @JvmStatic
    fun toXyz(white: WhitePoint): FloatArray = floatArrayOf(white.x / white.y, 1.0f, (1.0f - white.x - white.y) / white.y)
}

/** The components of a packed Compose colour (its own colour space). */
object PackedColor {
    /**
     * Each call rebuilds a Color from the bits; components are read in the colour's own space,
     * without conversion.
     */
    @JvmStatic
    fun red(color: Long): Float = Color(color.toULong()).red

    @JvmStatic
    fun green(color: Long): Float = Color(color.toULong()).green

    @JvmStatic
    fun blue(color: Long): Float = Color(color.toULong()).blue

    @JvmStatic
    fun alpha(color: Long): Float = Color(color.toULong()).alpha
}
