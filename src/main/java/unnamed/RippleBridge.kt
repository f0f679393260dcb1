@file:JvmName("RippleBridge")

package unnamed

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Where a press happened, x in pixels (PressInteraction.Press.pressPosition). */
fun pressX(press: PressInteraction.Press): Float = press.pressPosition.x

/** Where a press happened, y in pixels. */
fun pressY(press: PressInteraction.Press): Float = press.pressPosition.y

/** A packed Compose colour with the given alpha, as an ARGB int. */
fun rippleArgb(color: Long, alpha: Float): Int = Color(color.toULong()).copy(alpha = alpha).toArgb()
