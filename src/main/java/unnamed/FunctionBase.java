/*
 * Callback that takes exactly three arguments and returns a result.
 */
package unnamed;

public interface FunctionBase extends Callback {
    Object invoke(Object p1, Object p2, Object p3);
}
