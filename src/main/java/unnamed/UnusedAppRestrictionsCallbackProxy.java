/*
 * Marshals a pair of booleans into a Binder transaction for a callback that lives in another
 * process. remote must be set before any call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;

/**
 * The caller's result callback in another process (the AIDL proxy of
 * IUnusedAppRestrictionsBackportCallback): the result is sent to remote as a one-way call.
 */
public final class UnusedAppRestrictionsCallbackProxy implements IUnusedAppRestrictionsBackportCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public void onIsPermissionRevocationEnabledForAppResult(boolean success, boolean isEnabled) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            // The interface token lets the receiving stub check that the parcel is meant for this
            // interface.
            data.writeInterfaceToken(IUnusedAppRestrictionsBackportCallback.DESCRIPTOR);
            // The booleans travel as ints, 1 or 0, in the order the receiving stub reads them.
            data.writeInt(success ? 1 : 0);
            data.writeInt(isEnabled ? 1 : 0);
            // One-way: transact returns without waiting, and no reply parcel is passed because
            // none comes back.
            this.remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycled in finally, so the pooled parcel is returned even when transact throws.
            data.recycle();
        }
    }
}
