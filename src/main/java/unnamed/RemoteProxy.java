/*
 * Callers get a parcel from obtainData, write their arguments, then pass it with a code to one of
 * the transact methods. Every such method recycles the data parcel, so callers must not touch it
 * afterwards.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base of the app's own binder proxies: holds the remote binder and its interface descriptor,
 * starts each call's data parcel with the descriptor's interface token and sends it by code.
 */
public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final int transactionCode;

    public RemoteProxy(IBinder remote, String descriptor, int transactionCode) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.transactionCode = transactionCode;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /** A fresh data parcel that already carries the interface token. */
    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /** Same as obtainData. */
    public final Parcel obtainParcel() {
        return obtainData();
    }

    /**
     * Sends the call and returns the reply after checking it for a remote exception; the data
     * parcel is recycled, the caller recycles the reply.
     */
    public final Parcel transactAndReadReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // readException rethrows an exception the remote side wrote into the reply, before the
            // caller reads any result.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }

    /** Sends the call, waits for it and checks the reply for a remote exception. */
    public final void transactCall(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 make the call block until the remote side replies.
            this.remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            // Both parcels are recycled here, so nothing is returned for the caller to read.
            data.recycle();
            reply.recycle();
        }
    }

    /** Same as transactCall. */
    public final void transact(Parcel data, int code) throws RemoteException {
        transactCall(data, code);
    }

    /** Sends the call one-way: no reply is waited for. */
    public final void transactOneway(Parcel data, int code) throws RemoteException {
        try {
            // FLAG_ONEWAY returns without waiting and with no reply parcel, so no remote exception
            // can be read back.
            this.remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
