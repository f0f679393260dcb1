/*
 * Callback interface with a single method signalling that something has changed.
 */
package unnamed;

public interface Notifiable {
    void notifyChanged();
}
