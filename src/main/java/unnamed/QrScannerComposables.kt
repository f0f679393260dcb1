/*
 * Adapts Compose APIs to plain Java call shapes. Dp sizes and colours arrive as raw floats and
 * longs, text alignment and overflow as small integers mapped to Compose constants, and Text's
 * defaults are rebuilt from a bit mask. The JvmName annotations make the top-level functions
 * static methods of a class named QrScannerComposables, under plain method names.
 */
@file:JvmName("QrScannerComposables")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign as UiTextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.Unit

/*
 * Kotlin side of the QR scanner screens (QrScannerUi.java): the calls that Java cannot make itself
 * (Compose functions with inline-class parameters, composables with default arguments) and the
 * arrangement/modifier types that have to implement Compose interfaces with mangled members.
 */

/** A column arrangement that QrScannerUi passes around under its own type. */
interface VerticalArrangement : Arrangement.Vertical

/** A column arrangement backed by one of Compose's arrangements (Top for portrait, Center for the landscape prompt). */
class TopArrangement(base: Arrangement.Vertical) : VerticalArrangement, Arrangement.Vertical by base

/** The empty modifier (Modifier companion) under the name the scanner layouts use for rows and columns. */
object AlignOf : Modifier by Modifier

/** Modifier.background(color, shape) with the colour as its packed value. */
@JvmName("background")
fun backgroundOf(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** Modifier.padding(start, top, end, bottom) in dp. */
@JvmName("padding")
fun paddingOf(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Modifier.height(height) in dp. */
@JvmName("height")
fun heightOf(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Modifier.heightIn(min, max) in dp; NaN leaves that bound open. */
@JvmName("heightIn")
fun heightInOf(modifier: Modifier, min: Float, max: Float): Modifier =
    modifier.heightIn(min = if (min.isNaN()) Dp.Unspecified else min.dp, max = if (max.isNaN()) Dp.Unspecified else max.dp)

/**
 * Any code outside 1 to 6 yields null, which is Text's own default, so an unknown code leaves the
 * alignment unset instead of failing. Example: 3 centres the text.
 */
private fun textAlignOf(value: Int): UiTextAlign? = when (value) {
    1 -> UiTextAlign.Left
    2 -> UiTextAlign.Right
    3 -> UiTextAlign.Center
    4 -> UiTextAlign.Justify
    5 -> UiTextAlign.Start
    6 -> UiTextAlign.End
    else -> null
}

/**
 * Every code not listed, 1 included, falls back to Clip, which is also what a set overflow bit
 * selects.
 */
private fun textOverflowOf(value: Int): TextOverflow = when (value) {
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    4 -> TextOverflow.StartEllipsis
    5 -> TextOverflow.MiddleEllipsis
    else -> TextOverflow.Clip
}

/**
 * Material3 Text with its arguments as Java passes them (packed colour and text units, the text
 * alignment as its value) and Text's own default mask: a parameter whose bit is set takes Text's
 * default (bits by Text's parameter order: 1 modifier, 2 color, 3 fontSize, 5 fontWeight,
 * 7 letterSpacing, 9 textAlign, 10 lineHeight, 11 overflow, 12 softWrap, 13 maxLines, 14 minLines,
 * 15 onTextLayout).
 */
@Composable
@JvmName("text")
fun textOf(
    text: String,
    modifier: Modifier?,
    color: Color,
    fontSize: TextUnit,
    fontWeight: FontWeight?,
    letterSpacing: TextUnit,
    textAlign: Int,
    lineHeight: TextUnit,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    defaults: Int,
) {
    // Bit n stands for 1 shl n. Example: defaults 8 sets bit 3, so fontSize becomes Unspecified
    // whatever size was passed. Bits 0, 4, 6 and 8 are never tested, so setting them changes
    // nothing.
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    // A null modifier counts as the default even with its bit clear. A null fontWeight or
    // onTextLayout is passed through as it is, which is also Text's default. textAlign and
    // overflow go through their mappers only when their bits are clear.
    Text(
        text = text,
        modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
        color = if (isDefault(2)) Color.Unspecified else color,
        fontSize = if (isDefault(3)) TextUnit.Unspecified else fontSize,
        fontWeight = if (isDefault(5)) null else fontWeight,
        letterSpacing = if (isDefault(7)) TextUnit.Unspecified else letterSpacing,
        textAlign = if (isDefault(9)) null else textAlignOf(textAlign),
        lineHeight = if (isDefault(10)) TextUnit.Unspecified else lineHeight,
        overflow = if (isDefault(11)) TextOverflow.Clip else textOverflowOf(overflow),
        softWrap = if (isDefault(12)) true else softWrap,
        maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(14)) 1 else minLines,
        onTextLayout = if (isDefault(15)) null else onTextLayout,
    )
}

/** The prompt's action: a full-width button with the action's label. */
object ActionButtons {
    /**
     * The caller's modifier, or the empty modifier when it is null, always gets full width plus 16
     * dp horizontal and 8 dp vertical padding; a caller cannot remove those.
     */
    @JvmStatic
    @Composable
    fun button(text: String, onClick: SyncTask, modifier: Modifier?) {
        // onClick is the SyncTask itself, so the button calls it directly with no wrapper in
        // between.
        Button(
            onClick = onClick,
            modifier = (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        ) {
            // The label uses Text's defaults, so its colour and style come from what Button
            // provides for its content.
            Text(text)
        }
    }
}
