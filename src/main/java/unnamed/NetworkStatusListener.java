/*
 * One callback per reported status, given the new Status value.
 */
package unnamed;

import com.velveza.libraryasustorlogin.monitor.data.Status;

/** Told of each NAS or network status change the connection monitor reports. */
public interface NetworkStatusListener {
    void onStatusChanged(Status status);
}
