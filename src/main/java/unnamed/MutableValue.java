package unnamed;

import androidx.compose.runtime.MutableState;

/** A Compose mutable state as the Java copies of Compose code hold it. */
public interface MutableValue<T> extends MutableState<T> {
}
