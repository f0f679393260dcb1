/*
 * A one-argument callback returning Object that is also a UnaryAction.
 */
package unnamed;

public interface ResultCallback2 extends kotlin.jvm.functions.Function1, UnaryAction {
    Object invoke(Object obj);
}
