/*
 * Adapts an app provider object to javax.inject.Provider.
 */
package unnamed;

import javax.inject.Provider;

/**
 * The app's providers (ValueProvider) as the javax.inject providers the served datatransport
 * runtime's Dagger factories take.
 */
public final class TransportProviders {
    private TransportProviders() {
    }

    @SuppressWarnings("rawtypes")
    public static Provider of(Object source) {
        if (source instanceof Provider) {
            // An object that already is a javax.inject Provider is returned as it is.
            return (Provider) source;
        }
        if (source instanceof ValueProvider) {
            // A ValueProvider is wrapped in a method reference, so every get call goes to the
            // source's get again.
            return ((ValueProvider) source)::get;
        }
        return ((Provider) source)::get;
    }
}
