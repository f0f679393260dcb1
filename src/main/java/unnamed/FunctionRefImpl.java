/*
 * Adds only a public constructor that passes all five arguments unchanged to Kotlin's
 * FunctionReferenceImpl.
 */
package unnamed;

/**
 * Kotlin's function reference base (kotlin.jvm.internal.FunctionReferenceImpl): arity, the
 * owner class, the function's name and JVM signature, flags.
 */
public abstract class FunctionRefImpl extends kotlin.jvm.internal.FunctionReferenceImpl {
    public FunctionRefImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
