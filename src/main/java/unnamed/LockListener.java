/*
 * Callback interface that passes the app lock's integer result to its holder.
 */
package unnamed;

/**
 * Told about the app lock; 0 when the lock screen is about to be shown.
 */
public interface LockListener {
    void onResult(int result);
}
