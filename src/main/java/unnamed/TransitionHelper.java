package unnamed;

import androidx.core.app.SharedElementCallback;

/**
 * The shared-element callback of a screen whose items open a full-screen page (the photo grid):
 * the framework maps the shared views back to the grid by their transition names.
 */
public abstract class TransitionHelper extends SharedElementCallback {
}
