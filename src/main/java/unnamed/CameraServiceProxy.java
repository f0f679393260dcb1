/*
 * Binder proxy over RemoteProxy's helpers: each call builds a data parcel with obtainData, sends
 * it with a fixed code through transactAndReadReply, reads one value from the reply and recycles
 * the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy: call 1 returns a wrapped remote object, call 2 returns an int.
 */
public final class CameraServiceProxy
        extends RemoteProxy
        implements RemoteService {
    public CameraServiceProxy(IBinder remote, String descriptor, int transactionCode) {
        super(remote, descriptor, transactionCode);
    }

    @Override
    public final WrappedObject fetchObject() throws RemoteException {
        Parcel intent = obtainData();
        Parcel reply = transactAndReadReply(intent, 1);
        WrappedObject access = WrappedObjectStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its value has been read; a RemoteException thrown by
        // the transaction propagates before this line.
        reply.recycle();
        return access;
    }

    @Override
    public final int fetchCode() throws RemoteException {
        Parcel intent = obtainData();
        Parcel reply = transactAndReadReply(intent, 2);
        int variantId = reply.readInt();
        reply.recycle();
        return variantId;
    }
}
