/*
 * A single-method hook, usable as a lambda, that takes and returns nothing.
 */
package unnamed;

/** Called just before the activity finishes, e.g. to set its result. */
public interface ActivityFinishCallback {
    void preFinish();
}
