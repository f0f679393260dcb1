/*
 * Creates a Compose composable lambda once, outside any composition. It then invokes that lambda
 * with the composer and change flags each time Compose calls this function.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A composable lambda created outside composition (composableLambdaInstance(key, tracked, block)),
 * as an activity's setContent content.
 */
public final class ComposableLambda implements Function2<Composer, Integer, Unit> {
    private final Function2 lambda;

    /**
     * key and tracked go unchanged to composableLambdaInstance, and block is the composable body
     * it wraps.
     */
    public ComposableLambda(int key, boolean tracked, Object block) {
        this.lambda = (Function2) ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The inner lambda's result is dropped and Unit is returned, to fit the
        // Function2<Composer, Integer, Unit> type.
        lambda.invoke(composer, changed);
        return Unit.INSTANCE;
    }
}
