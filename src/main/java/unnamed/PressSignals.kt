package unnamed

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset

// The press interactions of a tap (loginWaitCoroutine, the clickable's press handling) under the
// names its callers use.

/** The press of a tap at [pressPosition]: an Offset's packed bits (x high 32, y low 32). */
fun TimeoutSignal(pressPosition: Long): PressInteraction.Press =
    PressInteraction.Press(
        Offset(Float.fromBits((pressPosition ushr 32).toInt()), Float.fromBits(pressPosition.toInt()))
    )

/** A press at a position (its start event). */
typealias TimeoutSignal = PressInteraction.Press

/** The press ended with a release (the tap happened). */
typealias SuccessSignal = PressInteraction.Release

/** The press ended without a tap (cancelled). */
typealias FailureSignal = PressInteraction.Cancel

/** Emits an interaction to this source. */
suspend fun MutableInteractionSource.dispatch(interaction: Interaction) = emit(interaction)
