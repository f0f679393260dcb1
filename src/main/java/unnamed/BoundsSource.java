/*
 * A single-method interface; callers must handle a null Rect from currentBounds.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

/**
 * The bounds a bring-into-view request wants on screen (Compose's Request.currentBounds): read
 * again each time, null once the requester is gone.
 */
public interface BoundsSource {
    Rect currentBounds();
}
