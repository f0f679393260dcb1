package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

/** The interaction source a clickable surface reports presses, focus and hover to. */
public interface InteractionTracker extends MutableInteractionSource {
}
