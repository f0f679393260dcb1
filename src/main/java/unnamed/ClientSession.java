package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;

// The interaction source a ripple node listens to (SuspendBlock kind 1 collects its interactions)
public interface ClientSession extends MutableInteractionSource {
}
