/*
 * A single-method interface: render takes the seven arguments, the fourth typed as BlockArgument,
 * followed by the Composer and the changed bit flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;

/**
 * A composable with seven arguments, called again by SuspendBlockInvoker (its recompose lambda) with
 * the composer and the changed flags.
 */
public interface BlockRenderer {
    void render(Object first, Object second, Object third, BlockArgument fourth, Object fifth, Object sixth, Object seventh, Composer composer, int changed);
}
