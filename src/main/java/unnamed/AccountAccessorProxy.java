/*
 * Client side of the account accessor binder call: zzb writes the interface token, sends
 * transaction 2 and reads back an optional Account.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

// Calls an account accessor in another process through its binder
public final class AccountAccessorProxy implements AccountAccessor {
    private static final int TRANSACTION_GET_ACCOUNT = 2;

    private final IBinder remote;
    private final String descriptor;
    public final int kind;

    public AccountAccessorProxy(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    @Override
    public Account zzb() throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(this.descriptor);
            this.remote.transact(TRANSACTION_GET_ACCOUNT, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply,
            // before any result is read.
            reply.readException();
            // A leading int of 0 marks a null account; any other value is followed by the
            // parcelled Account.
            return reply.readInt() != 0 ? Account.CREATOR.createFromParcel(reply) : null;
        } finally {
            // Both parcels go back to the pool even when transact or a read throws.
            reply.recycle();
            data.recycle();
        }
    }
}
