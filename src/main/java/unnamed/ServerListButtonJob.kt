/*
 * The check reruns from scratch on every start of the view lifecycle and is cancelled on stop, so
 * the button's visibility reflects the state found at the latest start.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.ui.view.LoginView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Shows the login screen's server list button (LoginView's btn_server_list, which opens
 * ServerListActivity) while that list has something in it: saved NAS logins, or NAS services found
 * on the LAN (the two sections LoadServersAction fills). Checked each time the screen starts; while
 * there is nothing, the LAN's finds are looked at again every second.
 */
class ServerListButtonJob(
    private val fragment: LoginFragment,
    private val loginView: LoginView,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val button = LoginView.bindingOf(loginView).extraActionButton
        val context = fragment.requireContext().applicationContext
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // The database read runs on the IO dispatcher; the result comes back to set the button
            // on the caller's thread.
            val saved = withContext(Dispatchers.IO) {
                LoginDatabaseKt.getInstance(context).nasInfoDao().getAll().isNotEmpty()
            }
            button.visibility = if (saved) View.VISIBLE else View.GONE
            if (!saved) {
                withContext(Dispatchers.Default) {
                    // delay is cancellable, so the polling loop ends when the view drops below
                    // STARTED; a discovery manager not yet created counts as nothing found.
                    while (!foundOnLan()) delay(1000L)
                }
                // Once shown, the button is not hidden again until a later start finds nothing
                // saved.
                button.visibility = View.VISIBLE
            }
        }
    }

    private fun foundOnLan(): Boolean =
        NsdDiscoveryManager.instance?.servicesByType?.values?.any { it.isNotEmpty() } == true
}
