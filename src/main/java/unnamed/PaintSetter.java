/*
 * Binds one semantics key at construction, so the same setter can write values to many receivers.
 */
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
        // The key is raw, so the compiler does not check the value's type against the key.
        target.set(this.key, value);
    }

    /** The same as set (the name the lambdas call it by). */
    public void apply(SemanticsPropertyReceiver target, Object value) {
        set(target, value);
    }
}
