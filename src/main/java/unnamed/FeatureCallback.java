/*
 * Completes a TaskCompletionSource from a Binder call. The constructor registers this object under
 * the IStatusCallback descriptor, and each handled transaction reads an optional Status and lets
 * TaskUtil set the result on success or an ApiException on failure.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The module-install service's status callback binder (IStatusCallback): the first call's Status
 * completes the task source (an API exception for a failed status). Kind 1 is the feature request's.
 */
public final class FeatureCallback extends Binder implements IInterface {
    public static final String DESCRIPTOR = "com.google.android.gms.common.api.internal.IStatusCallback";
    public final TaskCompletionSource source;
    public final int kind;

    public FeatureCallback(TaskCompletionSource source, int kind) {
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
        // Codes above FIRST_CALL_TRANSACTION + 15 fall to Binder's default handling, and every
        // lower code is read as the status call.
        if (code > IBinder.FIRST_CALL_TRANSACTION + 15) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        // An int of 0 before the parcel means no Status was sent, so status is null.
        Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
        TaskUtil.setResultOrApiException(status, null, this.source);
        return true;
    }
}
