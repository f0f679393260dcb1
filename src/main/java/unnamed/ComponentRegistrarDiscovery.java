/*
 * Finds component registrar class names declared as meta-data on ML Kit's discovery service and
 * wraps each in a LazyRegistrar. As an InstanceProvider, it also returns the system
 * ConnectivityManager. Any lookup failure is logged and yields an empty list, not an exception.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.net.ConnectivityManager;
import android.os.BaseBundle;
import android.util.Log;

import com.google.mlkit.common.internal.MlKitComponentDiscoveryService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ComponentRegistrarDiscovery implements InstanceProvider  {
    public final Context context;

    public ComponentRegistrarDiscovery(Context context) {
        this.context = context;
    }

    public ComponentRegistrarDiscovery(Context context, ThumbnailHelper thumbnailHelper) {
        this.context = context;
    }

    public ArrayList getComponentRegistrars() {
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        BaseBundle bundle = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                Log.w("ComponentDiscovery", "Context has no PackageManager.");
            } else {
                // Flag 128 is PackageManager.GET_META_DATA; without it metaData would be null.
                ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, MlKitComponentDiscoveryService.class), 128);
                if (serviceInfo == null) {
                    Log.w("ComponentDiscovery", String.valueOf(MlKitComponentDiscoveryService.class) + " has no service info.");
                } else {
                    bundle = serviceInfo.metaData;
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            Log.w("ComponentDiscovery", "Application info not found.");
        }
        List registrarNames;
        // A missing PackageManager, missing service info, a NameNotFoundException or a service
        // without meta-data all leave bundle null and end here.
        if (bundle == null) {
            Log.w("ComponentDiscovery", "Could not retrieve metadata, returning empty list of registrars.");
            registrarNames = Collections.EMPTY_LIST;
        } else {
            ArrayList names = new ArrayList();
            registrarNames = names;
            for (String str : bundle.keySet()) {
                // A key counts only when its value is exactly the registrar marker string and the
                // key carries the prefix.
                if ("com.google.firebase.components.ComponentRegistrar".equals(bundle.get(str)) && str.startsWith("com.google.firebase.components:")) {
                    // The prefix is 31 characters long, so a key such as
                    // com.google.firebase.components:a.b.Reg yields a.b.Reg.
                    names.add(str.substring(31));
                }
            }
        }
        for (String name : (List<String>) registrarNames) {
            arrayList.add(new LazyRegistrar(4, name));
        }
        return arrayList;
    }

    @Override
    public final Object get() {
        // "connectivity" is Context.CONNECTIVITY_SERVICE.
        return (ConnectivityManager)this.context.getSystemService("connectivity");
    }
}
