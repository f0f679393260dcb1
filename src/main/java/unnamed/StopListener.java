/*
 * The two callbacks an implementer receives when its host goes away.
 */
package unnamed;

/** Told when the view's dialog or host is dismissed, so it can stop. */
public interface StopListener {
    void onDismissed();

    void onDismissCallback();
}
