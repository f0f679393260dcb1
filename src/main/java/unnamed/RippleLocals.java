/*
 * Declares the composition local that holds a RippleConfiguration. Structural equality means
 * providing an equal configuration does not recompose readers. The default is built from the
 * factory whenever a reader has no provider above it.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The ripple configuration composition local of the app's Compose code (material3's
 * LocalRippleConfiguration): the default configuration (unspecified colour) unless provided.
 */
public final class RippleLocals {
    public static final ProvidableCompositionLocal LOCAL_RIPPLE_CONFIGURATION =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> new RippleConfiguration());

    private RippleLocals() {
    }
}
