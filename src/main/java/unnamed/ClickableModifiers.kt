package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Foundation's Modifier.clickable for the Java copies of compiled Compose code (its Kotlin name is mangled). */
object ClickableModifiers {
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: kotlin.jvm.functions.Function0<kotlin.Unit>,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, null, null) { onClick.invoke() }
}
