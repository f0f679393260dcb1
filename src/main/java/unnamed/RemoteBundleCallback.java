/*
 * Declares one binder call and the interface token for it.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The binder interface a result receiver is called through (AndroidX's android.support.v4.os.IResultReceiver:
 * one-way transaction 1 carries a result code and a Bundle); RemoteServiceProxy2 is its proxy.
 */
public interface RemoteBundleCallback extends IInterface {
    /**
     * Reusing the library's descriptor keeps the interface token identical to the one the
     * receiving side checks, so calls are accepted.
     */
    String DESCRIPTOR = android.support.v4.os.IResultReceiver.DESCRIPTOR;

    void sendBundle(int resultCode, Bundle resultData) throws RemoteException;
}
