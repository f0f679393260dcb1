package unnamed;

/**
 * R8's name for Kotlin's lambda base class (kotlin.jvm.internal.Lambda): the lambda classes of this
 * package extend it with their arity.
 */
public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
