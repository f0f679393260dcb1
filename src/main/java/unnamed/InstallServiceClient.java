/*
 * Binds to the module-install service and wraps the returned binder in InstallServiceProxy. The
 * descriptor and the start action must match the service side's values.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The module-install API's client (the GmsClient ShareReceiverHolder kind 22 sends its feature
 * request through).
 */
public final class InstallServiceClient extends com.google.android.gms.common.internal.GmsClient<InstallServiceProxy> {
    public InstallServiceClient(Context context, Looper looper, ClientSettings settings) {
        super(context, looper, 308, settings);
    }

    @Override
    protected InstallServiceProxy createServiceInterface(IBinder binder) {
        // A null binder gives no proxy, rather than a proxy around null.
        return binder == null ? null : new InstallServiceProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return InstallServiceProxy.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }
}
