/*
 * Holds Compose's LocalLifecycleOwner in a static field set at class load; its current value is
 * read inside composition.
 */
package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * The composition local of the current LifecycleOwner (LocalLifecycleOwner).
 */
public final class LifecycleLocals {
    public static final ProvidableCompositionLocal a = AndroidCompositionLocals_androidKt.getLocalLifecycleOwner();

    private LifecycleLocals() {
    }
}
