/*
 * Callback with no arguments, fired once the dismissal is done.
 */
package unnamed;

/** Told when a dialog or view was dismissed. */
public interface DismissListener {
    void onDismissed();
}
