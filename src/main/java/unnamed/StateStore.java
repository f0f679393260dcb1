/*
 * Keeps the function object a state is computed with, set once in the constructor and never
 * replaced.
 */
package unnamed;

/**
 * A store of state computed by a function (the ComposeStateHolder wraps one around its function;
 * the WorkManager dependency holder carries one). It keeps the function it computes with.
 */
public class StateStore {
    public final Object function;

    public StateStore(Object function) {
        this.function = function;
    }
}
