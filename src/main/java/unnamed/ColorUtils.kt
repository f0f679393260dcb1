/*
 * Boxes a packed Compose colour so it can travel as an Object with value equality, and gathers
 * static packed-colour helpers and constants for Java callers. Instances compare and hash by the
 * packed long and print the way Color does. The companion's several equality, alpha and text
 * methods are aliases of one another. withAlpha, blend and describe rebuild a Color from the bits
 * and let Compose do the work.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * A Compose color as the app's Java Compose code keeps it: boxed ([value] is the packed color of
 * androidx.compose.ui.graphics.Color) where a color goes through an Object (composition locals),
 * and the packed-color operations as static calls: equality, alpha copy, composite, text form,
 * and the sp text unit.
 */
class ColorUtils(@JvmField val value: Long) {

    /**
     * Equal packed bits mean equal colours; the same colour packed in another colour space
     * compares unequal.
     */
    override fun equals(other: Any?): Boolean = other is ColorUtils && other.value == value

    /**
     * Reads only value, as equals does, so equal boxes always hash alike.
     */
    override fun hashCode(): Int = value.hashCode()

    /**
     * Delegates to Color.toString, so the text lists the components and the colour space.
     */
    override fun toString(): String = describe(value)

    /**
     * Members are marked JvmField or JvmStatic so that Java reads them as static members of
     * ColorUtils.
     */
    companion object {
        /** The Compose compiler's stability marker ($stable) of the color holders: 0, stable. */
        @JvmField
        val STABILITY: Int = 0

        /** Black behind the scanner screens' panels and the camera preview. */
        @JvmField
        val BACKDROP: Long = Color.Black.value.toLong()

        @JvmField
        val TRANSPARENT: Long = Color.Transparent.value.toLong()

        // This is a sentinel packed value; DEFAULT_COLOR and DEFAULT_HASH are derived from it when
        // the class initialises.
        @JvmField
        val UNSPECIFIED: Long = Color.Unspecified.value.toLong()

        @JvmField
        val unspecified: Long = UNSPECIFIED

        /** The default color (Color.Unspecified: RippleConfiguration's default). */
        @JvmField
        val DEFAULT_COLOR: Long = UNSPECIFIED

        /** The hash of the default color. */
        @JvmField
        val DEFAULT_HASH: Int = DEFAULT_COLOR.hashCode()

        @JvmField
        val BLACK: Long = Color.Black.value.toLong()

        // toULong reinterprets the bits without changing them, since Color's constructor takes the
        // unsigned form.
        private fun color(value: Long): Color = Color(value.toULong())

        /** Two packed colors are the same color when their packed values are equal. */
        @JvmStatic
        fun isSame(first: Long, second: Long): Boolean = first == second

        // This and the next three methods are aliases of isSame, using plain bit equality.
        @JvmStatic
        fun colorEquals(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun equalsColor(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun isEqual(first: Long, second: Long): Boolean = first == second

        @JvmStatic
        fun valueEquals(first: Long, second: Long): Boolean = first == second

        /** The color with its alpha replaced by alpha (0..1). */
        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = color(color).copy(alpha = alpha).value.toLong()

        @JvmStatic
        fun copyWithAlpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        // Another alias of withAlpha; Compose's copy keeps the colour space and the other
        // components.
        @JvmStatic
        fun alpha(alpha: Float, color: Long): Long = withAlpha(alpha, color)

        /** foreground composited over background (source-over). */
        @JvmStatic
        fun blend(foreground: Long, background: Long): Long =
            color(foreground).compositeOver(color(background)).value.toLong()

        /** The text form of a color, as Color.toString gives it. */
        @JvmStatic
        fun describe(color: Long): String = color(color).toString()

        // This and toDisplayString are aliases of describe.
        @JvmStatic
        fun toColorString(color: Long): String = describe(color)

        @JvmStatic
        fun toDisplayString(color: Long): String = describe(color)

        /** value sp as a packed TextUnit (unit type sp in the high word, the float bits in the low). */
        @JvmStatic
        fun sp(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)
    }
}
