/*
 * Holds one composition local for the content colour under two names that refer to the same
 * object.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The content colour composition local of the app's Compose code (material3's
 * LocalContentColor): the colour is kept boxed as a ColorUtils, black by default, as material3's
 * compositionLocalOf { Color.Black }.
 */
public final class ContentColorLocals {
    /**
     * Under structural equality, providing an equal ColorUtils again does not recompose readers.
     * The default factory runs only where no value has been provided.
     */
    public static final ProvidableCompositionLocal localContentColor =
            CompositionLocalKt.compositionLocalOf(SnapshotStateKt.structuralEqualityPolicy(), () -> new ColorUtils(ColorUtils.BLACK));

    /** The same local under the name GenericDispatcher reads. */
    public static final ProvidableCompositionLocal LOCAL_CONTENT_COLOR = localContentColor;

    private ContentColorLocals() {
    }
}
