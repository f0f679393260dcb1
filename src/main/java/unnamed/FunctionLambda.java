/*
 * Every invoke builds a new object for its kind and nothing here caches it, so two calls give two
 * different instances.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Initializers of lazily created values, chosen by kind: 7 and 8 give a new empty list (the step
 * list and the retained-step list of a ChainCursor), 19 the server list adapter of
 * ServerListActivity, 20 the adapter of ServerManagerActivity. Kinds 0, 9 and 13 are also
 * created (LoginManager, PipelineHolder, DefaultHolder) but nothing reads those lazies, so their
 * initializer is never run and the code does not show what it builds. Kind 11 is the shared base
 * HTTP client of ServiceFactory2 (ServiceFactory reads it as ServiceFactory2.baseClient and calls
 * newBuilder() on it); it is a plain OkHttpClient.
 */
public final class FunctionLambda implements Function0 {
    public final int kind;

    public FunctionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 7:
            case 8:
                // Kinds 7 and 8 share this body, but each call still returns a list of its own.
                return new ArrayList();
            case 19:
                // Created with its no-argument constructor; no context or data is passed in.
                return new LoginListAdapter2();
            case 20:
                return new ServerManagerAdapter();
            case 11:
                // ServiceFactory2's shared base client: each service client is its newBuilder().
                return new okhttp3.OkHttpClient();
            // Every other kind throws instead of returning null, including 0, 9 and 13.
            default:
                throw new UnsupportedOperationException("No initializer for kind " + this.kind);
        }
    }
}
