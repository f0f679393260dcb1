/*
 * Extends NetworkStatusListener with a default onConnectionLost that turns a lost connection into
 * onStatusChanged with a new Disconnect status, so implementors handle only statuses.
 */
package unnamed

import android.app.Application
import com.velveza.libraryasustorlogin.monitor.data.Status

/**
 * The handler of the NAS connection's status (ConnectionLostState). A lost connection
 * (SuspendTaskLambda2 kind 4, after the "connection lost" toast) is handled as the monitor's
 * Disconnect status: the session is logged out and the disconnect is reported.
 */
interface ConnectionHandler : NetworkStatusListener {
    fun onConnectionLost(application: Application) {
        onStatusChanged(Status.NasStatus.Disconnect())
    }
}
