/*
 * Two binder calls, both of which may throw RemoteException when the remote process fails.
 */
package unnamed;

import android.os.RemoteException;

/** A Play services camera-factory binder as CameraServiceProxy calls it: call 1 an object, call 2 a code. */
public interface RemoteService {
    WrappedObject fetchObject() throws RemoteException;

    int fetchCode() throws RemoteException;
}
