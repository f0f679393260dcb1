/*
 * Exposes Compose's clickable as a plain static, so Java callers can pass a Function0 instead of a
 * Kotlin lambda.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Foundation's Modifier.clickable as a static for the app's Java composables (its Kotlin name is mangled). */
object ClickableModifiers {
    /**
     * The two nulls are clickable's onClickLabel and role, so neither is set. onClick is invoked
     * on every click.
     */
    @JvmStatic
    fun clickable(
        modifier: Modifier,
        interactionSource: MutableInteractionSource?,
        indication: Indication?,
        enabled: Boolean,
        onClick: kotlin.jvm.functions.Function0<kotlin.Unit>,
    ): Modifier = modifier.clickable(interactionSource, indication, enabled, null, null) { onClick.invoke() }
}
