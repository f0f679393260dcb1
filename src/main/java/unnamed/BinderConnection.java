package unnamed;

import android.os.IBinder;

public final class BinderConnection extends BinderProxyBase {
    /**
     * All arguments are passed unchanged to the base proxy.
     */
    public BinderConnection(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
