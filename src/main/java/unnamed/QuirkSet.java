/*
 * Wraps camera-core's QuirkSettings; enabled forwards the quirk class and the device default
 * unchanged, so the settings alone decide whether a forced choice overrides what the device would
 * use.
 */
package unnamed;

/**
 * The current quirk settings as ActionRouter's camera-pipe CameraQuirks role reads them: whether a quirk is
 * on, given the device-based default (camera-core's QuirkSettings.shouldEnableQuirk).
 */
public final class QuirkSet {

    public final androidx.camera.core.impl.QuirkSettings settings;

    public QuirkSet(androidx.camera.core.impl.QuirkSettings settings) {
        this.settings = settings;
    }

    public boolean enabled(Class<? extends androidx.camera.core.impl.Quirk> quirkClass, boolean enabledOnDevice) {
        return settings.shouldEnableQuirk(quirkClass, enabledOnDevice);
    }
}
