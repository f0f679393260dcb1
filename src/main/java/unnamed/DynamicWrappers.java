/*
 * Thin static bridges between binders, object wrappers and plain objects: asObjectWrapper turns a
 * binder into a wrapper, and unwrap hands the wrapper to RemoteObjectWrapper to get the object
 * back.
 */
package unnamed;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Play services' dynamic object helpers: a binder read off a parcel as an object wrapper
 * (IObjectWrapper.Stub.asInterface, null for a null binder), and the object behind a wrapper.
 */
public final class DynamicWrappers {
    private DynamicWrappers() {
    }

    public static IObjectWrapper asObjectWrapper(IBinder binder) {
        return IObjectWrapper.Stub.asInterface(binder);
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        return RemoteObjectWrapper.unwrap(wrapper);
    }
}
