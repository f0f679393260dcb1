/*
 * An immutable holder of one CameraProvider reference, stored as given.
 */
package unnamed;

/**
 * Configuration of the NAS status monitor.
 */
public final class SdkConfig {
    public final CameraProvider monitorConfig;

    public SdkConfig(CameraProvider monitorConfig) {
        this.monitorConfig = monitorConfig;
    }
}
