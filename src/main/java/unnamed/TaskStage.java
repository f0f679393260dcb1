/*
 * A single-method step interface: implementers begin their work when startInit is called.
 */
package unnamed;

/** A step that starts its work when the step before it is done (TaskDispatcher's login-info form). */
public interface TaskStage {
    void startInit();
}
