/*
 * Coroutine body that collects LoginState.events for as long as the login screen runs. It turns
 * each QR scan result into an action on the fragment: filling the login form, starting a login,
 * opening an address or showing the scan error. Results of other kinds are ignored.
 */
package unnamed

import com.velveza.libraryasustorlogin.ui.kt.data.QRScanResult
import com.velveza.libraryasustorlogin.ui.view.LoginView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs for the login screen's lifetime and acts on the one-off events of its LoginState, the
 * results of a QR scan: a scanned NAS fills the login form and logs in when the form is complete,
 * a NAS already saved does so from its saved login (the first that matches), an address to open
 * goes to the browser (LoginEventHandler's URL kind), no code at all shows the scan error.
 */
class LoginLoadJob(
    private val fragment: LoginFragment,
    private val state: LoginState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the scope is cancelled. Events are handled one at a time, in the
        // order they were sent.
        state.events.collect { event ->
            fragment.dismissProgressDialog()
            when (event) {
                is QRScanResult.QRScanDefault -> fill(event.entity)
                is QRScanResult.QRScanInitial -> fill(event.entity)
                is QRScanResult.QRScanSaved -> fill(event.list.first())
                is QRScanResult.QRScanOpenBrowser -> LoginEventHandler(fragment, 3).invoke(event.qrCode)
                // Nothing usable was found: the "scan unsuccessful" dialog, whose try-again button
                // reopens the scanner.
                is QRScanResult.QRScanNone -> Unit.showScanError(fragment.requireActivity() as androidx.appcompat.app.AppCompatActivity) { fragment.openQrScanner() }
                else -> kotlin.Unit
            }
        }
    }

    private fun fill(entity: com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity) {
        val loginView = fragment.binding.child as LoginView
        // The view model gets the entity before the view loads it, so a login started from the
        // view reads the same entity.
        fragment.getViewModel().loginInfo = entity
        loginView.loadEntity(entity)
        // With fields still empty, the form is only filled, and the user completes it and logs in
        // by hand.
        if (loginView.isFormFilled()) {
            fragment.performLogin(entity)
        }
    }
}
