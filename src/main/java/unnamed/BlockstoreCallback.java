/*
 * A binder the service calls back into. The constructor attaches it under DESCRIPTOR so that the
 * interface check passes. onTransact reads an optional Status and an optional
 * RetrieveBytesResponse and hands both to TaskUtil. TaskUtil completes source with the response,
 * or fails it with an ApiException built from the status. kind is stored but not read here.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The blockstore service's retrieve callback binder (IRetrieveBytesCallback): the Status and the
 * response it brings complete the task source. Kind 1 is the retrieve request's.
 */
public final class BlockstoreCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.blockstore.internal.IRetrieveBytesCallback";
    public final TaskCompletionSource source;
    public final int kind;

    public BlockstoreCallback(TaskCompletionSource source, int kind) {
        this.source = source;
        this.kind = kind;
        attachInterface(this, DESCRIPTOR);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Codes up to FIRST_CALL_TRANSACTION + 15 are all read as this one callback. Larger codes,
        // including the system's interface query, go to Binder's default handling.
        if (code > IBinder.FIRST_CALL_TRANSACTION + 15) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // Each parcelable is preceded by a presence int; 0 means null, and nothing more is read
        // for it.
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        RetrieveBytesResponse response = data.readInt() != 0 ? RetrieveBytesResponse.CREATOR.createFromParcel(data) : null;
        TaskUtil.setResultOrApiException(status, response, this.source);
        return true;
    }
}
