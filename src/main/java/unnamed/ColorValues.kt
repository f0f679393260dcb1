package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colour constants as the packed longs the Java copies of Compose code read
 * (Color.Unspecified's value; marker is the int R8 leaves where the Color class is first touched).
 */
object ColorValues {
    @JvmField
    val marker: Int = 0

    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** The packed Compose colour of an ARGB value (Color(0xFF4286F4)). */
    @JvmStatic
    fun ofColor(argb: Long): Long = Color(argb).value.toLong()
}
