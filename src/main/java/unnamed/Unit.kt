/*
 * Turns QR codes into NAS login outcomes. scanImageForQr decodes an image with ML Kit and passes
 * any text to resolveQrScan. resolveQrScan checks the text against a local-network URL pattern,
 * then looks for a matching service found by network discovery, then for matching saved logins,
 * and otherwise builds a new entry. hashToHex supplies the serial hash used by both lookups, so
 * serials are compared as hashes rather than raw text. showScanError stands apart: it shows the
 * failure dialog and hands control back through a callback, and the lookup field is the only state
 * the singleton keeps.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import androidx.appcompat.app.AppCompatActivity
import com.velveza.libraryasustorlogin.R
import com.velveza.libraryasustorlogin.login.database.LoginDatabaseKt
import com.velveza.libraryasustorlogin.login.database.NasLoginInfoEntity
import com.velveza.libraryasustorlogin.ui.kt.data.QRScanResult
import com.google.android.gms.tasks.TaskExecutors
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

object Unit {
    /**
     * Held once by the singleton, so every resolveQrScan call goes through the same lookup object.
     */
    private val lookup = QrLookup(ListenerHost(5))

    // 64-bit FNV-1a hash of the UTF-8 bytes, written as unsigned hex
    fun hashToHex(key: String): String {
        val PRIME = 1099511628211L
        // The offset does not fit a signed Long as a literal, so it is written unsigned and
        // converted, which keeps the same 64 bits.
        val OFFSET = 0xcbf29ce484222325UL.toLong()
        var hashValue = OFFSET
        key.toByteArray().forEach {
            // Kotlin bytes are signed, so the mask keeps each value in 0..255; without it a byte
            // of -1 would sign-extend and flip all 64 bits instead of only the low 8.
            hashValue = hashValue xor (it.toLong() and 0xFF)
            // Long multiplication wraps on overflow, which gives the modulo 2^64 arithmetic the
            // hash relies on.
            hashValue *= PRIME
        }
        // 16 hex digits with leading zeros kept, the form of the code in a scanned NAS name.
        return hashValue.toULong().toString(16).padStart(16, '0')
    }

    /**
     * Builds a numbered, coloured checklist of four causes and shows it in a dialog; Cancel only
     * dismisses it, while Try again calls onTryAgain.
     */
    fun showScanError(ac: AppCompatActivity, onTryAgain: () -> kotlin.Unit) {
        val errorTitle = ac.getString(R.string.lib_velveza_login_dialog_error_pls_ensure)
        val errors = listOf(
            ac.getString(R.string.lib_velveza_login_dialog_error_correct_qr),
            ac.getString(R.string.lib_velveza_login_dialog_error_same_network),
            ac.getString(R.string.lib_velveza_login_dialog_error_nas_powon),
            ac.getString(R.string.lib_velveza_login_dialog_error_active_network),
        );

        var count = 1
        val message = SpannableStringBuilder()

        message.append("\n$errorTitle\n")
        // The text starts with a newline, so the range 0 to length + 1 covers that newline and the
        // whole title.
        message.setSpan(
            ForegroundColorSpan(ac.getColor(ColorResourceIds.colorDialogSubtitle)),
            0,
            errorTitle.length + 1,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        errors.forEach { error ->
            val start = message.length
            // count starts at 1 and rises once per item, so the four entries are numbered 1 to 4.
            message.append("${count++}.  $error\n")

            val end = message.length
            message.setSpan(
                /* what = */ ForegroundColorSpan(ac.getColor(ColorResourceIds.colorDialogSubtitle)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // No indent on the first line, 64 pixels on the rest, so wrapped lines of an item sit
            // to the right of its number.
            message.setSpan(LeadingMarginSpan.Standard(0, 64), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        AlertDialogBuilder(ac)
            .setTitle(ac.getString(R.string.lib_velveza_login_dialog_title_scan_unsuccessful))
            .setMessage(message)
            .setNegativeButton(
                ac.getString(R.string.cancel)
            ) { _, _ ->
            }
            .setPositiveButton(
                /* text = */ ac.getString(R.string.lib_velveza_login_dialog_action_try_again)
            ) { _, _ ->
                onTryAgain()
            }
            .create()
            .show()
    }
    suspend fun resolveQrScan(context: Context, text: String) : QRScanResult {
        val regex = """^https?://[a-zA-Z0-9.-]+\.local:40319${'$'}""". toRegex(option = RegexOption.IGNORE_CASE)
        val result = if (regex.matches(text)) {
            lookup.listenerHost.resolveTarget(text)
        } else {
            null // not a local NAS url
        } ?: return QRScanResult.QRScanNone.INSTANCE

        // Services the mapper cannot convert are dropped, so an empty registry simply falls
        // through to the saved-login search.
        val discoveredLocalServices = NsdDiscoveryManager.instance.serviceRegistry()
            .getServicesForType("_VELVEZA_INIT._tcp.")
            .mapNotNull { AutoScanMapper.map(it) }

        // The first service whose host matches, or whose hashed serial equals the scanned serial,
        // is chosen.
        val discoveredService = discoveredLocalServices.find { service ->
            service.host == result.host || hashToHex(service.serialNumber) == result.serial
        }
        if(discoveredService != null) {
            val nasLoginInfoEntity = NasLoginInfoEntity()
            nasLoginInfoEntity.host = discoveredService.host
            nasLoginInfoEntity.cloudId = discoveredService.host
            nasLoginInfoEntity.serverName = discoveredService.serviceName
            nasLoginInfoEntity.portHttp = discoveredService.httpPort
            nasLoginInfoEntity.portHttps = discoveredService.httpsPort
            nasLoginInfoEntity.useHttps =
                discoveredService.isHttpsEnabled
            nasLoginInfoEntity.serial = discoveredService.serialNumber
            nasLoginInfoEntity.hostId = discoveredService.hostId

            var port = if (discoveredService.isHttpsEnabled) {
                discoveredService.httpsPort
            } else {
                discoveredService.httpPort
            }
            // An empty protocol-specific port falls back to the service's general port.
            nasLoginInfoEntity.port = if (port == "") discoveredService.port else port

            // For any package other than the one named here, the result is to open the scanned
            // text in a browser.
            if(context.packageName != "as.arc.aicontrol") {
                return QRScanResult.QRScanOpenBrowser(text)
            }

            return QRScanResult.QRScanInitial(nasLoginInfoEntity)
        }

        // Build and initialize the database
        LoginDatabaseKt.getInstance(context).run {
            // An entry matches on any one of these tests; a null serial yields null, which never
            // equals the scanned serial.
            val savedNas = nasInfoDao().getAll().filter {
                //是否在自身cloud的裝置列表裡找
                it.qrSerial == result.qrSerial
                        || it.serial?.let { s -> hashToHex(s) } == result.serial
                    //是否在自身local的裝置列表裡找
                        || it.host == result.host
                        || it.ipArray?.contains(result.host) == true
                        || it.ipv6GlobalArray?.contains(result.host) == true
            }

            if (savedNas.isNotEmpty()) {
                // 顯示久連線
                return QRScanResult.QRScanSaved(savedNas)
            } else {
                // 新連線
                return QRScanResult.QRScanDefault(NasLoginInfoEntity().apply {
                    // The new entry carries only the host, port and protocol taken from the
                    // scanned URL.
                    this@apply.host = result.host
                    this@apply.port = result.port.toString()
                    this@apply.useHttps = result.useHttps
                })
            }
        }
    }

    /**
     * Scans the image at [uri] for a QR code and resolves the scanned text.
     *
     * @param application [Application] to resolve the Uri
     * @param uri [Uri] of the image to decode
     *
     * @return the [QRScanResult] for the scanned code, or [QRScanResult.QRScanNone] when none is found.
     */
    suspend fun scanImageForQr(application: Application, uri: Uri): QRScanResult {
        // Bridges the ML Kit task to a coroutine; both listeners run on the main thread, and a
        // failure is rethrown to the caller.
        return suspendCancellableCoroutine<ImageScanResult> { cont ->
            try {
                // Decodes the image and applies its EXIF orientation
                val inputImage = InputImage.fromFilePath(application, uri)
                BarcodeScanning.getClient()
                    .process(inputImage)
                    .addOnSuccessListener(TaskExecutors.MAIN_THREAD) { barCode ->
                        val scanResult = barCode.firstOrNull()
                        if (scanResult != null) {
                            // A null rawValue becomes the text "null", which fails the URL pattern
                            // and ends as QRScanNone.
                            cont.resume(FoundResult(scanResult.rawValue.toString()))
                        } else {
                            cont.resume(EmptyExtension())
                        }
                    }
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                        cont.resumeWithException(exception)
                    }
            } catch (e: IOException) {
                e.printStackTrace()
                // An unreadable file resolves as an empty scan instead of throwing, and the
                // isActive check avoids resuming a continuation that was cancelled.
                if (cont.isActive) cont.resume(EmptyExtension())
            }
        }.let { tx ->
                when (tx) {
                    is FoundResult -> resolveQrScan(application, tx.text)
                    is EmptyExtension -> QRScanResult.QRScanNone.INSTANCE
                    // ResolveResult is a Java class, so Kotlin cannot see that these two cases are all.
                    else -> QRScanResult.QRScanNone.INSTANCE
                }
            }
    }
}
