package unnamed;

/** A signal that ExitConditionMonitor waits for, completed once with its value. */
public interface PendingSignal extends kotlinx.coroutines.CompletableDeferred {
}
