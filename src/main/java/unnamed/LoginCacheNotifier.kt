/*
 * Keeps one process-wide set of Notifiable listeners and passes a change signal to each of them
 * synchronously, in registration order; registering the same listener twice keeps one entry.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells whoever keeps saved logins in memory that a stored login changed (LoginInfoSaver, after
 * each column it writes): every registered listener is notified, on the calling thread.
 */
object LoginCacheNotifier {
    /**
     * CopyOnWriteArrayList lets notifyChanged iterate over a snapshot. A listener may therefore
     * register or unregister during a notification without a ConcurrentModificationException, and
     * that change takes effect on the next call.
     */
    private val listeners = CopyOnWriteArrayList<Notifiable>()

    @JvmStatic
    fun register(listener: Notifiable) {
        listeners.addIfAbsent(listener)
    }

    @JvmStatic
    fun unregister(listener: Notifiable) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun notifyChanged() {
        for (listener in listeners) {
            listener.notifyChanged()
        }
    }
}
