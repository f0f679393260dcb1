/*
 * Keeps a composable lambda made once from key, tracked and block, and forwards each untyped call
 * to it after casting the arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Compose's ComposableLambdaImpl as a Function2 (new ComposableLambdaFunction(key, tracked, block)): a composable lambda
 * without parameters, called by the composer with itself and the change flags.
 */
public final class ComposableLambdaFunction implements Function2 {
    public final ComposableLambda lambda;

    public ComposableLambdaFunction(int key, boolean tracked, Object block) {
        this.lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The arguments must be a Composer and an Integer; anything else throws ClassCastException
        // before the lambda runs. The lambda's own result is returned unchanged.
        return lambda.invoke((Composer) composer, (Integer) changed);
    }
}
