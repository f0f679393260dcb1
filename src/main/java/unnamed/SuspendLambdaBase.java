/*
 * Keeps a lambda's parameter count beside the continuation machinery of ContinuationImpl. A
 * subclass passes its arity and the completion resumed when its body ends, and supplies create,
 * invoke and invokeSuspend itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kotlin's suspend-lambda base class (kotlin.coroutines.jvm.internal.SuspendLambda) for this package:
 * the suspend lambdas of this package extend it with their arity and completion. It stands on
 * ContinuationImpl (SuspendLambda's own base) so that each lambda can implement its raw FunctionN
 * interface: SuspendLambda's FunctionBase&lt;Object&gt; would clash with the raw one in Java.
 */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    private final int arity;

    /**
     * The arity counts the continuation, so a suspend lambda of one parameter passes 2.
     */
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    /** The number of parameters of the lambda, its continuation included (FunctionBase.getArity). */
    public int getArity() {
        return arity;
    }
}
