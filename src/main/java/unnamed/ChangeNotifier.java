/*
 * Carries no payload, so the receiver has to fetch the changed data itself.
 */
package unnamed;

// Told that the data it watches changed
public interface ChangeNotifier {
    void notifyChanged();
}
