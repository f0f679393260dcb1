/*
 * Holds one AbstractComposeView in a final field, so the view can be passed around as a single
 * object.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public final class ComposeViewHolder {
    public final AbstractComposeView composeView;

    public ComposeViewHolder(AbstractComposeView composeView) {
        this.composeView = composeView;
    }
}
