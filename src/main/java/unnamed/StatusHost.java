/*
 * Implemented by screens that can hand out their monitor configuration.
 */
package unnamed;

/**
 * A screen of the NAS status monitor, which reads the monitor configuration.
 */
public interface StatusHost {
    CameraProvider getMonitorConfig();
}
