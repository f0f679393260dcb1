/*
 * Callback that LoginManager's monitoring notifies of each connection status.
 */
package unnamed;

import com.velveza.libraryasustorlogin.monitor.data.Status;

/**
 * Receives the NAS connection status that LoginManager's monitoring derives from each request
 * (session timeout, disconnect, ADM update, reboot, ...).
 */
public interface LoginRequest {
    void onStatusChanged(Status.NasStatus status);
}
