package unnamed;

/** The concurrent-camera coordinator of a camera app component (CameraX's CameraCoordinator). */
public class CameraCoordinator {
}
