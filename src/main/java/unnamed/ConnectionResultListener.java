/*
 * A single-method callback, so Kotlin and Java callers can pass a lambda that takes the Play
 * services ConnectionResult.
 */
package unnamed;

/** Receives the Play services connection result (status 0 is success). */
public interface ConnectionResultListener {
    void onConnectionResult(com.google.android.gms.common.ConnectionResult result);
}
