/*
 * Switches the process-wide defaults of HttpsURLConnection between a custom trust setup and the
 * platform's own. The platform socket factory and hostname verifier are captured when the object
 * is first used, so the non-device branch can restore them after the custom ones were installed.
 * In device mode, a TLS context is built around a TrustManagerWrapper whose delegate is the
 * platform's first X509 trust manager. Its hostname verifier accepts every host except one fixed
 * name. These settings are global and affect every later HttpsURLConnection in the process.
 */
package com.velveza.libraryasustordatachannel.proxy

import android.annotation.SuppressLint

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import unnamed.TrustManagerWrapper

object BypassSSLCert {

    /**
     * These values are captured at object initialization, before either branch runs.
     */
    private val mDefaultSSLSocketFactory = HttpsURLConnection.getDefaultSSLSocketFactory()
    private val mDefaultHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()

    private fun allowHost(hostname: String, session: SSLSession): Boolean {
        // This returns false only for that exact, case-sensitive name.
        return hostname != "www.vendor.example"
    }

    @SuppressLint("TrulyRandom")
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun bypassLocalhostSSL(deviceMode: Boolean) {

        if (deviceMode) {
            val trustManagerWrapper = TrustManagerWrapper(1)
            try {
                val tempTrustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())

                // A null keystore makes the factory use the platform's default trusted
                // certificates.
                tempTrustManagerFactory.init(null as KeyStore?)
                val tempTrustManagers = tempTrustManagerFactory.trustManagers
                if (tempTrustManagers.isEmpty()) throw NoSuchAlgorithmException("no trust manager found")
                // Errors from getting or initializing the factory are swallowed, so the wrapper is
                // installed even when no delegate was assigned.
                trustManagerWrapper.delegate = tempTrustManagers[0] as X509TrustManager
            } catch (e: NoSuchAlgorithmException) {
            } catch (e: KeyStoreException) {
            }

            val trustManagers = arrayOf<TrustManager>(trustManagerWrapper)

            val sc = SSLContext.getInstance("TLS")
            // With null key managers, no client certificate is presented.
            sc.init(null, trustManagers, SecureRandom())
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.socketFactory)
            HttpsURLConnection.setDefaultHostnameVerifier { hostname, session -> allowHost(hostname, session) }
        } else {
            // 시스템 CA 사용
            HttpsURLConnection.setDefaultSSLSocketFactory(mDefaultSSLSocketFactory)
            HttpsURLConnection.setDefaultHostnameVerifier(mDefaultHostnameVerifier)
        }

    }

}
