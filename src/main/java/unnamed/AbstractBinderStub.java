/*
 * Serves incoming binder calls for a local callback object. The constructor attaches the object
 * under its descriptor, so queryLocalInterface in the same process finds it. onTransact splits
 * each call by code: system codes above 0xFFFFFF are tried on Binder first. Application codes must
 * carry the matching interface token before they reach the subclass's three-argument onTransact,
 * whose return value says whether it handled the code.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the local binder callbacks handed to a remote service: registers itself under its
 * interface descriptor, checks the interface token of each incoming call and passes the call to
 * onTransact(code, data, reply). Codes above 0xFFFFFF are the system's own (ping, dump, ...) and go
 * to Binder first.
 */
public abstract class AbstractBinderStub extends Binder implements IInterface {
    public final int stubKind;

    public AbstractBinderStub(String descriptor, int stubKind) {
        this.stubKind = stubKind;
        attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Example: a ping code lies above 0xFFFFFF, so Binder answers it and the subclass never
        // sees it; a system code that Binder declines still falls through to the subclass.
        if (code > 0xFFFFFF) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // enforceInterface throws SecurityException when the caller's token differs from this
            // stub's descriptor, so a mismatched call never reaches the subclass.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException;
}
