package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** Sets one Compose semantics property (its SemanticsPropertyKey) on a semantics receiver. */
public final class PaintSetter {
    public final SemanticsPropertyKey key;

    public PaintSetter(SemanticsPropertyKey key) {
        this.key = key;
    }

    public void set(SemanticsPropertyReceiver target, Object value) {
        target.set(this.key, value);
    }
}
