package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A two-argument Kotlin function as the compiled lambdas implement it: a composable lambda
 * (composer, change flags) or a suspend lambda (argument, continuation).
 */
public interface CoroutineFunction2 extends Function2<Object, Object, Object> {
}
