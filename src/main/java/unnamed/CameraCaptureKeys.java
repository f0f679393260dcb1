/*
 * Declares one static ConfigKey whose value type is RequestConfigurator.
 */
package unnamed;

public abstract class CameraCaptureKeys {
    public static final ConfigKey CAPTURE_REQUEST_CONFIGURATOR_KEY = new ConfigKey("camerax.core.appConfig.captureRequestConfigurator", RequestConfigurator.class, null);
}
