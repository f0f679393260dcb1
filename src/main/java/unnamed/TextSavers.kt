/*
 * Restore-only savers: each RestoringSaver holds a callback that rebuilds a Compose text value
 * from its saved list or primitive. The private saver helper asserts non-null before the lambda
 * runs, so a null top-level value throws there. The lambdas cast elements to their exact saved
 * types, so a wrong shape throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * The restore half of a saved-state saver: turns the saved (list/primitive) form back into the
 * value.
 */
class RestoringSaver(@JvmField val restore: ResultCallback2)

private fun saver(restore: (Any) -> Any?): RestoringSaver = RestoringSaver(object : ResultCallback2 {
    override fun invoke(obj: Any?): Any? = restore(obj!!)
})

/**
 * Restorers of the text styles' saved forms, the same forms Compose's text savers write: false
 * stands for an unspecified unit/colour/offset, lists hold the fields in declaration order.
 */
object TextSavers {
    // [14.0, Sp] restores 14.sp; false or null gives Unspecified, which also covers null elements
    // inside the list forms below.
    private fun restoreTextUnit(saved: Any?): TextUnit =
        if (saved == false || saved == null) TextUnit.Unspecified
        else (saved as List<*>).let { TextUnit(it[0] as Float, it[1] as TextUnitType) }

    // One ARGB Int, alpha included; false or null means Color.Unspecified.
    private fun restoreColor(saved: Any?): Color =
        if (saved == false || saved == null) Color.Unspecified else Color(saved as Int)

    private fun restoreOffset(saved: Any?): Offset =
        if (saved == false || saved == null) Offset.Unspecified
        else (saved as List<*>).let { Offset(it[0] as Float, it[1] as Float) }

    @JvmField
    val timestampSaver = saver { restoreTextUnit(it) }

    @JvmField
    val indentSaver = saver {
        val list = it as List<*>
        TextIndent(restoreTextUnit(list[0]), restoreTextUnit(list[1]))
    }

    @JvmField
    val lineHeightSaver = saver {
        val list = it as List<*>
        LineHeightStyle(list[0] as LineHeightStyle.Alignment, list[1] as LineHeightStyle.Trim)
    }

    // A saved 700 restores the weight of FontWeight.Bold; FontWeight itself rejects values outside
    // 1..1000.
    @JvmField
    val fontWeightSaver = saver { FontWeight(it as Int) }

    @JvmField
    val baselineShiftSaver = saver { BaselineShift(it as Float) }

    @JvmField
    val transformSaver = saver {
        val list = it as List<*>
        // Element 0 is the horizontal scale and element 1 the skew, in TextGeometricTransform's
        // constructor order.
        TextGeometricTransform(list[0] as Float, list[1] as Float)
    }

    // Each saved string becomes one Locale, and the list keeps its order.
    @JvmField
    val localeSaver = saver { saved ->
        LocaleList((saved as List<*>).map { Locale(it as String) })
    }

    /** The mask bits are Underline (1) and LineThrough (2). */
    @JvmField
    val decorationSaver = saver {
        // mask 3 combines Underline and LineThrough, 1 gives Underline alone and 0 an empty
        // combination.
        val mask = it as Int
        TextDecoration.combine(
            listOfNotNull(
                if (mask and 0x1 != 0) TextDecoration.Underline else null,
                if (mask and 0x2 != 0) TextDecoration.LineThrough else null
            )
        )
    }

    @JvmField
    val shadowSaver = saver {
        val list = it as List<*>
        // Colour, offset and blur radius come in that order; a blur not saved as a Float throws.
        Shadow(restoreColor(list[0]), restoreOffset(list[1]), list[2] as Float)
    }
}

/** Restorers of the platform paragraph parts: ValueMapper kinds 2 (platform style), 3 (line break), 4 (motion). */
object PlatformSavers {
    /**
     * ValueMapper serves as the restore callback itself, so these savers skip the non-null check
     * that saver adds.
     */
    @JvmField
    val flagSaver = RestoringSaver(ValueMapper(2))

    @JvmField
    val countSaver = RestoringSaver(ValueMapper(3))

    @JvmField
    val motionSaver = RestoringSaver(ValueMapper(4))
}
