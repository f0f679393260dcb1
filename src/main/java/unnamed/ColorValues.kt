/*
 * Exposes the unspecified packed colour, and a factory from ARGB to a packed colour, for Java
 * callers.
 */
package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Compose colour constants as the packed longs the app's Java Compose code reads
 * (Color.Unspecified's value; marker is a 0 read where the Color class is first touched).
 */
object ColorValues {
    /**
     * Reading this field forces the object to initialise, which also sets unspecified.
     */
    @JvmField
    val marker: Int = 0

    @JvmField
    val unspecified: Long = Color.Unspecified.value.toLong()

    /** The packed Compose colour of an ARGB value (Color(0xFF4286F4)). */
    @JvmStatic
    fun ofColor(argb: Long): Long = Color(argb).value.toLong()
}
