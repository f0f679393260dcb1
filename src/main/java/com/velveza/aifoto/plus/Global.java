package com.velveza.aifoto.plus;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.Arrays;

import unnamed.NsdDiscoveryManager;
import unnamed.PasscodeLockManager;
import unnamed.SharedDispatcherSet;

/**
 * The app's Application (named in the manifest). It hands itself to the parts that hold it: the
 * passcode lock (which also watches every activity), the connection-lost handler and the LAN
 * discovery of NASes, which follows the app's process lifecycle.
 */
public class Global extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PasscodeLockManager.application = this;
        PasscodeLockManager manager = PasscodeLockManager.instance;
        if (manager == null) {
            manager = new PasscodeLockManager();
            PasscodeLockManager.instance = manager;
        }
        registerActivityLifecycleCallbacks(manager);
        // The lock also hears the app going to the background (ON_STOP), which starts its latency.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(manager);
        SharedDispatcherSet.DEFAULT.application = this;

        NsdDiscoveryManager discovery = new NsdDiscoveryManager();
        discovery.mApplication = this;
        discovery.mServiceTypes = Arrays.asList("_VELVEZA_ADM._tcp.", "_VELVEZA_INIT._tcp.");
        NsdDiscoveryManager.instance = discovery;
        ProcessLifecycleOwner.get().getLifecycle().addObserver(discovery);
    }
}
