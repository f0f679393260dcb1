/*
 * When run, it calls onFinished once on the callback, on whichever thread runs it.
 */
package unnamed

/**
 * TaskHolder.release2's task (built as ItemCallback(8, callback) there): tells the share callback
 * it has finished.
 */
class ShareFinishTask(@JvmField val kind: Int, @JvmField val callback: ShareCallback) : Runnable {
    override fun run() {
        callback.onFinished()
    }
}
