/*
 * Holds the certificate list as a state flow that starts empty, and offers a static formatter that
 * splits a distinguished name into lines.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.velveza.libraryasustorlogin.ui.kt.data.Certificate
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * View model of CertificateDetailActivity: state holds the trusted certificates, filled by
 * CoroutineStateMachine kind 11 (through MainThreadUpdate) and collected by CertificateDetailLoader.
 */
class CertificateViewModel : ViewModel() {
    /**
     * Starts as an empty list, so collectors can draw an empty list before any certificates
     * arrive.
     */
    val state: MutableStateFlow<List<Certificate>> = MutableStateFlow(emptyList())

    /**
     * JvmStatic lets Java call CertificateViewModel.formatPrincipal directly. The regex lookbehind
     * splits only on commas not preceded by a backslash, and trim drops the space after each
     * comma, so "CN=a, O=b" becomes "CN=a" and "O=b".
     */
    companion object {
        /**
         * An X.500 name as shown in the list: one attribute per line, e.g.
         * "CN=nas.local,O=ASUSTOR" gives "CN=nas.local" and "O=ASUSTOR" on two lines. Commas that
         * are escaped inside a value stay in it.
         */
        @JvmStatic
        fun formatPrincipal(name: String): String =
            name.split(Regex("(?<!\\\\),")).joinToString("\n") { it.trim() }
    }
}
