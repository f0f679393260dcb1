/*
 * Eager singleton with a private constructor: INSTANCE is created when the class loads and is the
 * only instance.
 */
package unnamed;

/**
 * The login library's sync-setting helper object: the setting is written to each companion app's
 * login provider (SyncSettingUpdater) and read back with LoginProviderUtils.getSyncSetting.
 */
public final class SyncSettings {
    public static final SyncSettings INSTANCE = new SyncSettings();

    private SyncSettings() {
    }
}
