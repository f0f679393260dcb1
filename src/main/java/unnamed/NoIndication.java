/*
 * Draws the content and nothing on top of it, as one shared instance.
 */
package unnamed;

import androidx.compose.foundation.IndicationInstance;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * The indication instance that shows nothing (Compose foundation's NoIndicationInstance, the default
 * of Indication.rememberUpdatedInstance): it draws only the content.
 */
public final class NoIndication implements IndicationInstance {
    public static final NoIndication INSTANCE = new NoIndication();

    private NoIndication() {
    }

    @Override
    public void drawIndication(ContentDrawScope scope) {
        // The instance draws in place of the content, so leaving out this call would make the
        // content itself vanish.
        scope.drawContent();
    }
}
