/*
 * Two-argument suspend lambda that returns the negation of its Boolean argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class InvertBooleanLambda extends SuspendLambdaBase implements kotlin.jvm.functions.Function2 {
    public boolean flag;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        InvertBooleanLambda lambda = new InvertBooleanLambda(2, continuation);
        lambda.flag = ((Boolean) obj).booleanValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the argument, builds a fresh lambda through create and runs it at once with Unit
        // as the resumed value, so this instance's own flag is never used.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        InvertBooleanLambda lambda = (InvertBooleanLambda) create(Boolean.valueOf(booleanValue), continuation);
        Object unit = Unit2.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed Result passed in is rethrown before flag is read; otherwise true yields false
        // and false yields true.
        ResultUtils.throwOnFailure(obj);
        return Boolean.valueOf(!this.flag);
    }

    public InvertBooleanLambda(int i, Continuation continuation) {
        super(i, continuation);
    }
}
