/*
 * volatile makes a config set on one thread visible to readers on others.
 */
package unnamed;

/**
 * Entry point of the NAS status monitor; holds its configuration once the monitor is set up.
 */
public final class MonitorSdk {
    public static volatile SdkConfig config;

    private MonitorSdk() {
    }
}
