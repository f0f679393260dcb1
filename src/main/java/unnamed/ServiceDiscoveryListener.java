/*
 * NSD discovery callbacks that keep an NsdDiscoveryManager's bookkeeping in step. A start creates
 * an empty service list for the type and marks it active, and a stop clears every per-type entry.
 * A found service is queued and resolved, and a lost service is dropped from the queue. Resolution
 * uses registerServiceInfoCallback on API 34 and later, and the single-resolve API below that.
 */
package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
    public final NsdDiscoveryManager owner;

    public ServiceDiscoveryListener(NsdDiscoveryManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onDiscoveryStarted(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        NsdDiscoveryManager manager = this.owner;
        // Any existing list for the type is replaced, so a restart begins with no recorded
        // services.
        manager.servicesByType.put(serviceType, new ArrayList());
        manager.activeTypes.add(serviceType);
    }

    @Override
    public final void onDiscoveryStopped(String serviceType) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
        NsdDiscoveryManager manager = this.owner;
        // Removes the type from all four structures, so a stop that was pending is also cleared.
        manager.listenersByType.remove(serviceType);
        manager.servicesByType.remove(serviceType);
        manager.activeTypes.remove(serviceType);
        manager.pendingStopTypes.remove(serviceType);
    }

    @Override
    public final void onServiceFound(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "nsdServiceInfo");
        NsdDiscoveryManager manager = this.owner;
        ArrayList list = manager.pendingServices;
        // Services found for a type that is being stopped are ignored and not queued.
        if (manager.pendingStopTypes.contains(nsdServiceInfo.getServiceType())) {
            return;
        }
        list.add(nsdServiceInfo);
        if (list.isEmpty()) {
            return;
        }
        nsdServiceInfo.getServiceName();
        if (Build.VERSION.SDK_INT >= 34) {
            ResultCallback resultCallback = new ResultCallback(7, manager);
            SwitchLambda switchLambda = new SwitchLambda(5, manager, nsdServiceInfo);
            Holder2 holder2 = new Holder2();
            // A Handler exists only when the calling thread has a Looper. Without one, the delayed
            // runnable below is never posted.
            Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                holder2.value = new Handler(myLooper);
            }
            ServiceInfoCallback callback = new ServiceInfoCallback(holder2, resultCallback, switchLambda);
            Handler handler = (Handler) holder2.value;
            if (handler != null) {
                // Posts a RetryRunnable on that Looper 3000 ms after registration, holding the
                // result callback and the info callback.
                handler.postDelayed(new RetryRunnable(3, resultCallback, callback), 3000L);
            }
            NsdManager nsdManager = manager.nsdManager;
            if (nsdManager != null) {
                // The callback is registered only when the manager holds an NsdManager. The
                // handler above still has its delayed runnable posted either way.
                nsdManager.registerServiceInfoCallback(nsdServiceInfo, new CallbackExecutor(1), callback);
                return;
            }
            return;
        }
        // Older platforms resolve one service at a time
        if (manager.discovering) {
            return;
        }
        manager.discovering = true;
        NsdManager nsdManager2 = manager.nsdManager;
        if (nsdManager2 != null) {
            nsdManager2.resolveService(nsdServiceInfo, manager.resolveListener);
        }
    }

    @Override
    public final void onServiceLost(NsdServiceInfo nsdServiceInfo) {
        Intrinsics.checkNotNullParameter(nsdServiceInfo, "nsdServiceInfo");
        // Removes the service from the pending queue. No other manager state changes.
        this.owner.pendingServices.remove(nsdServiceInfo);
    }

    @Override
    public final void onStartDiscoveryFailed(String serviceType, int errorCode) {
        // Failures are not acted on beyond the null check, so the type stays in whatever state the
        // manager already recorded.
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }

    @Override
    public final void onStopDiscoveryFailed(String serviceType, int errorCode) {
        Intrinsics.checkNotNullParameter(serviceType, "serviceType");
    }
}
