/*
 * Holds one object as an IObjectWrapper binder, and unwraps both its own instances and
 * ObjectWrapper ones.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

/**
 * An object handed across Play services' dynamic-module boundary (ObjectWrapper's role): wraps the
 * object as a binder; unwrap gives back the object of a wrapper, ours or Play services' own.
 */
public final class RemoteObjectWrapper extends IObjectWrapper.Stub {
    public final Object wrapped;

    public RemoteObjectWrapper(Object wrapped) {
        this.wrapped = wrapped;
    }

    public static Object unwrap(IObjectWrapper wrapper) {
        // An instance of this class is unwrapped by reading its field directly; any other wrapper
        // goes to Play services' ObjectWrapper.unwrap.
        if (wrapper instanceof RemoteObjectWrapper) {
            return ((RemoteObjectWrapper) wrapper).wrapped;
        }
        return ObjectWrapper.unwrap(wrapper);
    }
}
