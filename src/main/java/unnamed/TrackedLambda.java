/*
 * Creates a Compose composable lambda instance once, in the constructor, from its group key,
 * tracked flag and block, and holds it.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * A composable lambda instance (Compose's ComposableLambdaImpl made by composableLambdaInstance):
 * the group key, whether it is tracked, and the block.
 */
public final class TrackedLambda {
    public final ComposableLambda lambda;

    public TrackedLambda(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }
}
