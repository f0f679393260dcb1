/*
 * Holds one Compose modifier, fixed at construction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/** A node's modifier as the node setters hand it over (ViewUpdateFunction kind 23). */
public class ComposeModifier {
    public final Modifier modifier;

    public ComposeModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
