/*
 * Reads the main thread's id once, on first access to the object, and keeps it.
 */
package unnamed

import android.os.Looper

/**
 * The thread the per-thread values (AlbumRepository kind 18) keep directly, without a slot: the
 * main thread (DEFAULT_ID is its id).
 */
object ClockHolder {
    @JvmField
    val DEFAULT_ID: Long = Looper.getMainLooper().thread.id
}
