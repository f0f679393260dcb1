/*
 * Until a completer is attached, set drops the value and returns false; after that it returns the
 * completer's answer.
 */
package unnamed;

/** A future set from outside (CameraX's SettableFuture): completer is attached when it is made (CallbackDispatcher2 kind 20). */
public final class SettableResult {
    public FutureCompleter completer;

    public final boolean set(Object value) {
        return completer != null && completer.set(value);
    }
}
