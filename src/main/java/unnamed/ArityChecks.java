/*
 * Checks that a function value fits the function type of a given arity before a cast.
 */
package unnamed;

import kotlin.jvm.internal.TypeIntrinsics;

/** Kotlin's cast check of a function value to the function type of an arity (TypeIntrinsics). */
public final class ArityChecks {
    private ArityChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        // Returns the same object, so the check can sit inside a cast expression.
        return TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
