/*
 * Wraps a State and reads through to it on every getValue; equality depends on the identity of the
 * wrapped state.
 */
package unnamed;

import androidx.compose.runtime.State;

/**
 * The state rememberUpdatedState keeps: always the latest value handed to it. Two of them are equal
 * when they stand for the same remembered state, so a remember keyed on it is not rebuilt.
 */
public final class UpdatedState implements State, LatestValueState {
    public final State delegate;

    public UpdatedState(State delegate) {
        this.delegate = delegate;
    }

    @Override
    public Object getValue() {
        return delegate.getValue();
    }

    @Override
    public boolean equals(Object other) {
        // Compares by identity, not value: wrappers of one state are equal even when the value
        // changes, and different states holding equal values are not.
        return other instanceof UpdatedState && ((UpdatedState) other).delegate == delegate;
    }

    @Override
    public int hashCode() {
        // Uses the identity hash, to match the identity-based equality.
        return System.identityHashCode(delegate);
    }
}
