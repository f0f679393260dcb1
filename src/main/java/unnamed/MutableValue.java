package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose mutable state as the app's Java Compose code holds it. */
public interface MutableValue<T> extends MutableState<T> {
}
