/*
 * A callback shape for running a composable again: the eight values and the modifier are passed
 * back as they were, along with the composer and the change flags for that run.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * A composable with eight arguments and a modifier, called again by ComposeCallWrapper (its
 * recompose lambda) with the composer and the changed flags.
 */
public interface ComposableHost {
    void render(Object first, Object second, Object third, Modifier modifier, Object fifth, Object sixth, Object seventh, Object eighth, Composer composer, int changed);
}
