/*
 * Holds one Context and returns that same object from every get call, under both provider
 * interfaces it implements.
 */
package unnamed;

import android.content.Context;

/** Hands out the application context the transport graph is built with (Dagger's InstanceFactory). */
public final class ContextFactory implements ValueProvider, CameraManagerProvider {
    public final Context context;

    public ContextFactory(Context context) {
        this.context = context;
    }

    @Override
    public Object get() {
        return context;
    }
}
