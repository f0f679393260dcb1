/*
 * Serves the unused-app-restrictions backport service as a Binder. In-process calls and remote
 * transaction code 1 both end in UnusedAppRestrictionsAccess.request with the wrapped service and
 * a callback, while the interface query code returns the descriptor and other codes go to Binder.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportCallback;
import androidx.core.app.unusedapprestrictions.IUnusedAppRestrictionsBackportService;
import androidx.core.content.UnusedAppRestrictionsAccess;
import androidx.core.content.UnusedAppRestrictionsBackportService;

public final class UnusedAppRestrictionsBinder extends Binder implements IUnusedAppRestrictionsBackportService {
    public final UnusedAppRestrictionsBackportService service;

    public UnusedAppRestrictionsBinder(UnusedAppRestrictionsBackportService service) {
        super();
        this.service = service;
        // Attaching under the service descriptor lets queryLocalInterface in this process return
        // this object instead of a proxy.
        this.attachInterface(this, IUnusedAppRestrictionsBackportService.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** The service's one call, made in this process (onTransact code 1 does the same for remote callers). */
    @Override
    public final void isPermissionRevocationEnabledForApp(IUnusedAppRestrictionsBackportCallback callback) {
        UnusedAppRestrictionsAccess.request(this.service, callback);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor;
        descriptor = IUnusedAppRestrictionsBackportService.DESCRIPTOR;
        // Only call-range codes must carry the descriptor; INTERFACE_TRANSACTION lies outside that
        // range, so it is answered without the check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }

        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        } else {
            IUnusedAppRestrictionsBackportCallback callback;
            // A callback from this process is used as it is; a remote binder is wrapped in a proxy
            // that holds it.
            IBinder binder = data.readStrongBinder();
            IInterface localInterface;
            if (binder == null) {
                callback = null;
            } else if ((localInterface = binder.queryLocalInterface(IUnusedAppRestrictionsBackportCallback.DESCRIPTOR)) != null && localInterface instanceof IUnusedAppRestrictionsBackportCallback) {
                callback = (IUnusedAppRestrictionsBackportCallback) localInterface;
            } else {
                UnusedAppRestrictionsCallbackProxy proxy = new UnusedAppRestrictionsCallbackProxy();
                proxy.remote = binder;
                callback = proxy;
            }

            // A null binder makes no request, yet the code is still reported as handled.
            if (callback != null) {
                UnusedAppRestrictionsAccess.request(this.service, callback);
            }

            return true;
        }
    }
}
