/*
 * Forwards every value unchanged to the wrapped callback and returns that callback's result. kind
 * is stored for telling instances apart and plays no part in invoke.
 */
package unnamed;

/**
 * A selection-count callback handed on to a background job (kind 0: the timeline's selection);
 * each value it gets is passed to the wrapped callback. Also observable through an
 * {@link ObserverWrapper} of kind 3.
 */
public final class SelectionListener implements ResultCallback2 {
    public final int kind;
    public final ResultCallback2 callback;

    public SelectionListener(int kind, ResultCallback2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        return this.callback.invoke(value);
    }
}
