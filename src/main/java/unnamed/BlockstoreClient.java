/*
 * GmsClient binds the service with the start action below and checks its descriptor, and
 * createServiceInterface wraps the binder it gets in a BlockstoreProxy. 258 is the service id
 * passed to GmsClient.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.internal.ClientSettings;

/**
 * The blockstore API's client (the GmsClient ShareReceiverHolder's retrieve request goes through).
 */
public final class BlockstoreClient extends com.google.android.gms.common.internal.GmsClient<BlockstoreProxy> {
    public BlockstoreClient(Context context, Looper looper, ClientSettings settings) {
        super(context, looper, 258, settings);
    }

    @Override
    protected BlockstoreProxy createServiceInterface(IBinder binder) {
        // A null binder yields no proxy, rather than a proxy wrapping null.
        return binder == null ? null : new BlockstoreProxy(binder);
    }

    @Override
    protected String getServiceDescriptor() {
        return BlockstoreProxy.DESCRIPTOR;
    }

    @Override
    protected String getStartServiceAction() {
        return "com.google.android.gms.auth.blockstore.service.START";
    }
}
