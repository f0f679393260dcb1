/*
 * Callback that receives one int value per call.
 */
package unnamed;

public interface ValueListener {
    void onValue(int value);
}
