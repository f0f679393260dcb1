/*
 * Declares the descriptor and one call; the descriptor string is the interface token both
 * processes compare, so it must stay unchanged.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Room's multi-instance invalidation callback (IMultiInstanceInvalidationCallback) under the name
 * RemoteServiceProxy implements: one one-way call with the invalidated table names.
 */
public interface RemoteInterface extends IInterface {
    String DESCRIPTOR = "androidx.room.IMultiInstanceInvalidationCallback";

    void sendStrings(String[] strings) throws RemoteException;
}
