package unnamed;

/** Told when the passcode lock's state changes (1: unlocked, as BiometricAuthCallback reports it). */
public interface LockStateListener {
    void onLockStateChanged(int state);
}
