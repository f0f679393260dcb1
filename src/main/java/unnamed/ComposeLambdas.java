/*
 * Forwards to ComposableLambdas.remember with the same key, block and composer, so both give the
 * same remembered lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;

/**
 * rememberComposableLambda(key, tracked = true, block) (see ComposableLambdas).
 */
public final class ComposeLambdas {
    private ComposeLambdas() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdas.remember(key, block, composer);
    }
}
