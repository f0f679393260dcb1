package unnamed;

/**
 * Single-argument callback that returns a result object.
 */
public interface ResultCallback2 extends kotlin.jvm.functions.Function1 {
    Object invoke(Object obj);
}
