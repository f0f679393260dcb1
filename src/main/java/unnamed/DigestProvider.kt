/*
 * The result is typed Any, so each caller casts it before use.
 */
package unnamed

import java.security.Provider

/** Makes a java.security.MessageDigest of an algorithm, from the given provider or the default lookup. */
interface DigestProvider {
    fun getMessageDigest(algorithm: String, provider: Provider?): Any
}
