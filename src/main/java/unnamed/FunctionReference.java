/*
 * Like FunctionRefImpl but not abstract, so it can be created directly. Its arguments pass
 * unchanged to the base.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Kotlin's FunctionReferenceImpl under the name the app uses: a function reference (arity, owner, name, JVM signature, flags). */
public class FunctionReference extends FunctionReferenceImpl {
    public FunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
