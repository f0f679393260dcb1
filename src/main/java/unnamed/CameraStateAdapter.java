package unnamed;

/** The adapter of a camera graph's state to CameraX's camera state (camera-pipe-integration's CameraStateAdapter). */
public class CameraStateAdapter {
}
