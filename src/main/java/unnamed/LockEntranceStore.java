/*
 * Static wrappers over PasscodeLockManager. Reading goes through its static check, and writing
 * goes through the shared instance, which is created and stored first if none exists yet.
 */
package unnamed;

/**
 * The stored on/off state of the passcode lock (LOCK_PREF_ENABLE_STATE), as the lock settings'
 * callbacks read and change it; changes go through the app's PasscodeLockManager, which also
 * marks the user verified on enabling and turns biometrics off on disabling.
 */
public final class LockEntranceStore {
    public static boolean isPasscodeEnabled() {
        return PasscodeLockManager.isPasscodeEnabled();
    }

    public static void setPasscodeEnabled(boolean enabled) {
        PasscodeLockManager manager = PasscodeLockManager.instance;
        if (manager == null) {
            // Later callers, LockEntranceTask among them, then find this same instance.
            manager = new PasscodeLockManager();
            PasscodeLockManager.instance = manager;
        }
        manager.setPasscodeEnabled(enabled);
    }
}
