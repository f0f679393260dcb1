package unnamed;

/** A camera's zero-shutter-lag control (camera-pipe-integration's ZslControl). */
public class ZslControl {
}
