package unnamed;

/** The value type of CameraX's capture-request configurator option (CameraCaptureKeys); declares nothing the callers use. */
public interface RequestConfigurator {
}
