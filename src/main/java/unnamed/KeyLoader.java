/*
 * Single-method lookup from a string key to a stored value.
 */
package unnamed;

/** Loads the value stored under a key (SuspendTaskLambda3 kind 10 runs it on a coroutine). */
public interface KeyLoader {
    Object load(String key);
}
