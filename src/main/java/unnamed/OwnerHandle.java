/*
 * One call with no arguments; what trigger runs is up to the owner.
 */
package unnamed;

/** The owner an OwnerSuspendLambda tells to run once its coroutine is resumed (trigger). */
public interface OwnerHandle {
    void trigger();
}
