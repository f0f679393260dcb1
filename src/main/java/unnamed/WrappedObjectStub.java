/*
 * Turns a binder into this package's WrappedObject by way of the Play services stub. A result that
 * already implements WrappedObject is reused; any other is wrapped in an adapter that exposes only
 * asBinder.
 */
package unnamed;

import android.os.IBinder;
import com.google.android.gms.dynamic.IObjectWrapper;

/** Turns a binder into a WrappedObject (GMS's IObjectWrapper.Stub.asInterface; null for a null binder). */
public final class WrappedObjectStub {
    private WrappedObjectStub() {
    }

    public static WrappedObject asInterface(IBinder binder) {
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        if (wrapper == null) {
            return null;
        }
        // A result that already implements WrappedObject is returned unchanged, keeping its
        // identity.
        if (wrapper instanceof WrappedObject) {
            return (WrappedObject) wrapper;
        }
        // Each call that receives a foreign wrapper makes a new adapter, so two calls on the same
        // binder return different objects.
        return new WrappedObject() {
            @Override
            public IBinder asBinder() {
                return wrapper.asBinder();
            }
        };
    }
}
