/*
 * Serves as a coroutine body that maps one NAS status to a status screen, builds an intent on the
 * application context and starts it on the main dispatcher. A status that has no screen ends the
 * body without launching anything.
 */
package unnamed

import android.app.Application
import android.content.Intent
import com.velveza.libraryasustorlogin.monitor.data.Status
import com.velveza.libraryasustormonitor.nas.NasCertificateInvalidActivity
import com.velveza.libraryasustormonitor.nas.NasFirmwareUpdateActivity
import com.velveza.libraryasustormonitor.nas.NasRebootActivity
import com.velveza.libraryasustormonitor.nas.NasRemoveVolumeActivity
import com.velveza.libraryasustormonitor.nas.NasShutDownActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows the NAS's new state after the session was reset (ConnectionLostState): the status screen of
 * a reboot, a firmware (ADM) update, a shut down or sleep, a removed volume, or an invalid
 * certificate (with the NAS address), opened in a new task from the application.
 */
class NasStatusTask(
    private val owner: ConnectionLostState,
    private val status: Status.NasStatus,
    private val application: Application,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // ShutDown and Suspend share one screen; None, Disconnect and every other status fall to
        // the else branch and return.
        val screen: Class<*> = when (status) {
            is Status.NasStatus.Reboot -> NasRebootActivity::class.java
            is Status.NasStatus.AdmUpdate -> NasFirmwareUpdateActivity::class.java
            is Status.NasStatus.ShutDown, is Status.NasStatus.Suspend -> NasShutDownActivity::class.java
            is Status.NasStatus.RemoveVolume -> NasRemoveVolumeActivity::class.java
            is Status.NasStatus.CertificateInvalid -> NasCertificateInvalidActivity::class.java
            else -> return
        }
        val intent = Intent(application, screen)
        // NEW_TASK is required because an Application context has no task of its own. CLEAR_TOP
        // closes any activities above an existing instance of the screen in its task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (status is Status.NasStatus.CertificateInvalid) {
            // The address is read from the stored login at the moment this runs, and the extra is
            // added only for the certificate screen.
            intent.putExtra("IP_URL", LoginEventSource.buildUrl(AppConfig.loginInfo))
        }
        // The start is switched to the main thread, whatever dispatcher the launching scope uses.
        withContext(Dispatchers.Main) {
            application.startActivity(intent)
        }
    }
}
