/*
 * Binder proxy that sends an int and a Bundle to the remote object. It writes the interface
 * descriptor first so the receiver can verify which interface the call targets. The remote field
 * must be set before any call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteServiceProxy2 implements RemoteBundleCallback {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void sendBundle(int i, Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(RemoteBundleCallback.DESCRIPTOR);
            data.writeInt(i);
            data.writeTypedObject(bundle, 0);
            // Transaction code 1 with flag 1, which is IBinder.FLAG_ONEWAY, so no reply parcel is
            // passed. The finally block recycles the parcel even if transact throws.
            this.remote.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
