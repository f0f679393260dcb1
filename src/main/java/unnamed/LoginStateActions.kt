/*
 * Extension functions that feed QR scan results into LoginState.eventChannel. Each one launches in
 * viewModelScope, so a send still pending when the view model is cleared is cancelled. Each call
 * sends exactly one result.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.velveza.libraryasustorlogin.ui.kt.data.QRScanResult
import kotlinx.coroutines.launch

// What the login screen asks of its LoginState after a QR scan; each result goes out as a
// one-off event on LoginState.events (collected by LoginLoadJob).

/** Resolves the text of a scanned QR code. */
fun LoginState.handle(qrCode: String) {
    viewModelScope.launch {
        // Resolving the code may suspend, and the result is sent only once it is ready, so events
        // come in completion order.
        eventChannel.send(Unit.resolveQrScan(getApplication(), qrCode))
    }
}

/** Reads the QR code in the image at [fileUri] and resolves it. */
fun LoginState.handle(fileUri: Uri) {
    viewModelScope.launch {
        eventChannel.send(Unit.scanImageForQr(getApplication(), fileUri))
    }
}

/** The scanner was closed because the camera permission is missing. */
fun LoginState.requestPermission() {
    viewModelScope.launch {
        // Sent as the shared QRScanNoPermission instance; nothing is resolved first.
        eventChannel.send(QRScanResult.QRScanNoPermission.INSTANCE)
    }
}
