/*
 * Calls the runtime's CompositionLocalProvider with an array of provided values, so content
 * composes with those locals set and only content sees them. composer and changed are the
 * composable calling convention that the runtime expects when it is called from Java.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.jvm.functions.Function2;

/** Provides composition local values to a composable content lambda (the runtime's CompositionLocalProvider). */
public final class CompositionProviders {
    private CompositionProviders() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void provideValues(ProvidedValue[] values, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, content, composer, changed);
    }
}
