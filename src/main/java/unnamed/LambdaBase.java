/*
 * Thin abstract base that passes a lambda's parameter count on to Kotlin's Lambda.
 */
package unnamed;

/**
 * Kotlin's lambda base class (kotlin.jvm.internal.Lambda) for this package: the lambda classes of this
 * package extend it with their arity.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
