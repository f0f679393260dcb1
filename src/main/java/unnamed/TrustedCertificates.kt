/*
 * Gives the trust manager a typed view of the accepted certificates; the getter casts the shared
 * store on every read without copying it.
 */
package unnamed

import java.security.cert.X509Certificate

/**
 * The certificates the user accepted for this run of the app (CertificateCache.certificateList,
 * filled by the "continue" action of the certificate warning), as the certificate screen lists them.
 */
object TrustedCertificates {
    @Suppress("UNCHECKED_CAST")
    val list: List<X509Certificate>
        get() = CertificateCache.certificateList as List<X509Certificate>
}
