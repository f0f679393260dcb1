/*
 * Ties one lifecycle to one observer, registering the observer on that lifecycle as soon as the
 * binding is built.
 */
package unnamed;

public final class ListenerBinding {
    public final androidx.lifecycle.Lifecycle source;
    public androidx.lifecycle.LifecycleEventObserver listener;

    public ListenerBinding(androidx.lifecycle.Lifecycle source, androidx.lifecycle.LifecycleEventObserver listener) {
        this.source = source;
        this.listener = listener;

        source.addObserver(listener);
    }
}
