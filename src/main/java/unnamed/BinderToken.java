/*
 * Final subclass of RemoteProxy that passes the binder, string and int unchanged to its
 * constructor.
 */
package unnamed;

import android.os.IBinder;

public final class BinderToken extends RemoteProxy {
    public BinderToken(IBinder binder, String s, int i) {
        super(binder, s, i);
    }
}
