/*
 * Client side of the remote sign-in button creator. newButton writes its arguments into a parcel,
 * sends transaction 2 through the binder and wraps the binder that comes back as an
 * IObjectWrapper.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zax;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Play services' ISignInButtonCreator proxy (ShareCallback.asInterface): newButton asks the remote
 * creator for a sign-in button view for the wrapped context and the button config.
 */
public final class SignInButtonCreator extends RemoteProxy {
    public SignInButtonCreator(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }

    /** Transaction 2 (newSignInButtonFromConfig): the context wrapper, then the config behind a presence flag. */
    public IObjectWrapper newButton(IObjectWrapper context, zax config) throws RemoteException {
        Parcel data = obtainData();
        data.writeStrongBinder(context == null ? null : context.asBinder());
        // The flag lets the remote side tell a missing config (0) from one whose fields follow
        // (1).
        if (config == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            config.writeToParcel(data, 0);
        }
        Parcel reply = transactAndReadReply(data, 2);
        try {
            return IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        } finally {
            // The reply is recycled even when reading the binder throws.
            reply.recycle();
        }
    }
}
