package unnamed;

import androidx.compose.runtime.State;

/**
 * Compose's State that is also a ValueSource: a value holder whose getValue() is the latest value
 * (the rememberUpdatedState holders the lifecycle effects and CallbackRouter2 kind 1 read).
 */
public interface LatestValueState extends State, ValueSource {
}
