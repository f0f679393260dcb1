/*
 * The constructor only reorders its arguments into FunctionReferenceImpl's order (arity, receiver,
 * owner, name, signature, flags) and adds nothing else.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A bound function reference (Kotlin's FunctionReferenceImpl with a receiver) in the argument
 * order the app passes: arity, flags, owner class, receiver, name, JVM signature.
 */
public class BoundFunctionRef extends FunctionReferenceImpl {
    public BoundFunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
