/*
 * One use-case camera's shared flag; readers and writers synchronize on lock before touching
 * activeResumeMode.
 */
package unnamed;

/**
 * The state of a use-case camera that its request control writes (camera-pipe's
 * UseCaseCameraState): activeResumeMode is written and read under lock.
 */
public final class UseCaseCameraState {
    public final Object lock = new Object();
    public boolean activeResumeMode;
}
