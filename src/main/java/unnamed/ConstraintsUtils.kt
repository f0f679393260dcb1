/*
 * Unpacks a Compose Constraints long into its four bounds and compares two packed values, all as
 * static calls.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

/**
 * Compose's Constraints (a packed Long) read in the static form its Java callers use (PositionedBox,
 * the app's Placeable, clamps its size into its measurement constraints).
 */
object ConstraintsUtils {
    @JvmStatic
    fun getMinWidth(constraints: Long): Int = Constraints(constraints).minWidth

    /**
     * An unbounded maximum reads as Constraints.Infinity (Int.MAX_VALUE).
     */
    @JvmStatic
    fun getMaxWidth(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun getMinHeight(constraints: Long): Int = Constraints(constraints).minHeight

    @JvmStatic
    fun getMaxHeight(constraints: Long): Int = Constraints(constraints).maxHeight

    /**
     * Constraints is a value class over the long, so this equality is the same as comparing the
     * two longs.
     */
    @JvmStatic
    fun isEqual(first: Long, second: Long): Boolean = Constraints(first) == Constraints(second)
}
