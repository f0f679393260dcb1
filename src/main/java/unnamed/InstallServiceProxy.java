/*
 * DESCRIPTOR is also the service descriptor that InstallServiceClient reports, so the client and
 * the proxy name the same interface.
 */
package unnamed;

import android.os.IBinder;

/** The module-install service's binder proxy (IModuleInstallService); its calls are one-way. */
public final class InstallServiceProxy extends RemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";

    public InstallServiceProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 2);
    }
}
