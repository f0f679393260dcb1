package unnamed;

/**
 * Single-argument callback that returns a result object.
 */
public interface ResultCallback2 extends Callback {
    Object invoke(Object obj);
}
