package unnamed;

/** Whether a camera is present (camera-pipe-integration's camera presence source). */
public class CameraPresenceSource {
}
