/*
 * Single-method callback that takes the picked latency.
 */
package unnamed

/**
 * Told which lock latency the user picked in the latency sheet, in milliseconds: how long the app
 * may stay in the background before it asks for the passcode again.
 */
fun interface LatencyCallback {
    fun invoke(latency: Long)
}
