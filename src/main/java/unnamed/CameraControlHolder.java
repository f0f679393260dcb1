/*
 * An immutable wrapper whose single final field gives callers the camera's UseCaseCameraState,
 * which never changes after construction.
 */
package unnamed;

/**
 * The request control of a use-case camera (camera-pipe's UseCaseCameraRequestControl): it holds
 * the camera's state, connectionOwner.
 */
public final class CameraControlHolder {
    public final UseCaseCameraState connectionOwner;

    public CameraControlHolder(UseCaseCameraState connectionOwner) {
        this.connectionOwner = connectionOwner;
    }
}
