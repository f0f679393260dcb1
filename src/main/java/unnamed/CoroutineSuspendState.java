/*
 * The three states a suspending call can be in.
 */
package unnamed;

public enum CoroutineSuspendState {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED;
}
