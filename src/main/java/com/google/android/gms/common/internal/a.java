package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

/**
 * Play services' GmsClient under the short name the app's remote calls hold their clients by
 * (ShareReceiverHolder kinds 22 and the blockstore default): q() is getService().
 */
public abstract class a<T extends IInterface> extends GmsClient<T> {
    protected a(Context context, Looper looper, int serviceId, ClientSettings settings) {
        super(context, looper, serviceId, settings);
    }

    /** The connected service's interface. */
    public final T q() throws DeadObjectException {
        return getService();
    }
}
