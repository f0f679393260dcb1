/*
 * A single-method callback that may throw RemoteException from its binder call.
 */
package unnamed;

/** A remote call of a GMS API (accept(client, task completion source)). */
public interface RemoteApiCall {
    void accept(Object client, Object taskSource) throws android.os.RemoteException;
}
