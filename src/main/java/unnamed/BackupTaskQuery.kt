/*
 * Lets the count of waiting backups run wherever a Function0 or a Callable is expected; both entry
 * points end in countTasks, which hands the work to BackupTaskCounter.countRemaining.
 */
package unnamed

import android.content.Context

/**
 * Counts the backup tasks still waiting to be sent, as a transaction body (DatabaseCallable kind
 * 23 invokes it). The kind is the call site's (7: the upload card's waiting count and the startup
 * check before starting the backup session; 4: the startup check before starting the album event
 * manager); every kind counts the waiting tasks.
 */
class BackupTaskQuery(private val context: Context, private val kind: Int) : Function0<Long>, java.util.concurrent.Callable<Long> {
    /**
     * Runs on the caller's thread and blocks it until the count returns.
     */
    override fun invoke(): Long = countTasks(context)

    /** The same count when run as a Callable (BindingFactory kind 23 calls it so). */
    override fun call(): Long = invoke()

    companion object {
        /** Number of backup tasks waiting to be sent. */
        @JvmStatic
        fun countTasks(context: Context): Long = BackupTaskCounter.countRemaining(context)
    }
}
