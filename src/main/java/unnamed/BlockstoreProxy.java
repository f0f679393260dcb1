/*
 * Only fixes the arguments handed to RemoteProxy: the remote binder, this descriptor and the value
 * 12.
 */
package unnamed;

import android.os.IBinder;

/** The blockstore service's binder proxy (IBlockstoreService). */
public final class BlockstoreProxy extends RemoteProxy {
    public static final String DESCRIPTOR = "com.google.android.gms.auth.blockstore.internal.IBlockstoreService";

    public BlockstoreProxy(IBinder remote) {
        super(remote, DESCRIPTOR, 12);
    }
}
