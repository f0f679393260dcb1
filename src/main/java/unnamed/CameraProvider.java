package unnamed;

/**
 * The NAS status monitor's configuration, as MonitorSdk keeps it in SdkConfig.monitorConfig and
 * the status screens hand it out through StatusHost.getMonitorConfig(). No code sets
 * MonitorSdk.config or reads a member of the configuration, so it carries none.
 * (Other files use this name for unrelated classes: a Koin container, a channel owner; those
 * point at classes named for what they are.)
 */
public final class CameraProvider {
}
