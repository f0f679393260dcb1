/*
 * Exposes ResponseHandler.DEFAULT as a plain static field for Java callers through @JvmField.
 */
package unnamed

/** The shared reader of NAS replies (ResponseHandler) under the name MediaHelper's calls use. */
object ResultSafeExtensions {
    @JvmField
    val DEFAULT: ResponseHandler = ResponseHandler.DEFAULT
}
