/*
 * Returns a composable lambda remembered in the current composition at the given key, with
 * tracking on, so the same instance comes back on every recomposition while its block stays
 * current.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * rememberComposableLambda(key, tracked = true, block): a composable lambda remembered under a fixed
 * key, so a slot's content keeps its identity across recompositions.
 */
public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
