/*
 * Java classes implement this single invoke to act as a Kotlin one-argument lambda.
 */
package unnamed;

/** A one-argument action returning its result (a Kotlin (T) -> R lambda). */
public interface UnaryAction extends kotlin.jvm.functions.Function1 {
    @Override
    Object invoke(Object obj);
}
