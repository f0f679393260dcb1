/*
 * Final subclass that hands a binder, a string and an int unchanged to RemoteProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderConnection extends RemoteProxy {
    public BinderConnection(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
