/*
 * Collects composition local keys in static fields. LOCAL_VALUE is a static local whose default is
 * null, and density refers to Compose's own density local.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.CompositionLocalsKt;

/** The composition locals that the app's Java Compose code reads. */
public final class LocalKeys {
    /** The four-value local that LocalValueNode reads; null when nothing provides it. */
    public static final ProvidableCompositionLocal<LocalValue> LOCAL_VALUE = CompositionLocalKt.staticCompositionLocalOf(() -> null);
    /** Compose's LocalDensity. */
    public static final ProvidableCompositionLocal density = CompositionLocalsKt.getLocalDensity();

    private LocalKeys() {
    }
}
