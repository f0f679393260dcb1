/*
 * Abstract base for a keyed source; subclasses supply both the key and an observable value, which
 * may be null.
 */
package unnamed;

/**
 * A source known by key whose value can be observed (DispatchRunnable4 kind 3 finds one by key
 * and attaches an observer to it). Kind 3 is constructed nowhere.
 */
public abstract class ClipSourceBase {
    public abstract String getKey();

    /** The observable value of this source, or null when it has none. */
    public abstract ObservableValue getObservable();
}
