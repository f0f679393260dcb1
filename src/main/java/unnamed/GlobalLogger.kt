/*
 * Writes every message to logcat under one tag, then to each registered sink, appending a
 * throwable's stack trace after a newline. warn and both error overloads go through write;
 * exception and report are error(Throwable) under other names.
 */
package unnamed

import android.util.Log

/**
 * The app's global logger: messages go to logcat under the "AiFoto" tag and to every registered
 * sink (FileLoggingApplication registers the daily log file writer, SuspendTaskLambda2 kind 13).
 * instance, logger and log are the same object under the names its callers use.
 */
object GlobalLogger {
    private const val TAG = "AiFoto"

    @JvmField
    val instance: GlobalLogger = this

    @JvmField
    val logger: GlobalLogger = this

    @JvmField
    val log: GlobalLogger = this

    /**
     * Copy-on-write lets write loop over the sinks while another thread registers one, with no
     * lock and no ConcurrentModificationException.
     */
    private val sinks = java.util.concurrent.CopyOnWriteArrayList<ClearTask>()

    fun register(sink: ClearTask) {
        // A sink already present by equals is skipped, so registering it again does not double its
        // messages.
        if (!sinks.contains(sink)) {
            sinks.add(sink)
        }
    }

    fun warn(message: String) = write(Log.WARN, message, null)

    /**
     * Formatting runs only when arguments are given, so error("50% done") is logged as written
     * instead of failing in String.format.
     */
    fun error(message: String, vararg args: Any?) =
        write(Log.ERROR, if (args.isEmpty()) message else String.format(message, *args), null)

    fun error(error: Throwable) = write(Log.ERROR, error.message ?: error.toString(), error)

    fun exception(error: Throwable) = error(error)

    /** Logs an uncaught error (LoggingExceptionHandler). */
    fun report(error: Throwable) = error(error)

    private fun write(priority: Int, message: String, error: Throwable?) {
        if (error != null) {
            Log.println(priority, TAG, message + "\n" + Log.getStackTraceString(error))
        } else {
            Log.println(priority, TAG, message)
        }
        for (sink in sinks) {
            sink.log(priority, TAG, if (error != null) message + "\n" + Log.getStackTraceString(error) else message)
        }
    }
}
