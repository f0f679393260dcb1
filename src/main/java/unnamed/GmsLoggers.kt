/*
 * Adds an error extension to GmsLogger that forwards the tag, message and throwable to its e
 * method.
 */
package unnamed

/** GmsLogger's error log (e) under the name the model preload listener calls it by. */
fun com.google.android.gms.common.internal.GmsLogger.error(tag: String, message: String, t: Throwable) {
    e(tag, message, t)
}
