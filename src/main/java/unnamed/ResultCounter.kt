/*
 * Runs one of three transfer-table status queries as a blocking database read, callable either as
 * a Kotlin function or as a Callable. The kind picks a FileAccessAction code. invoke then runs
 * that action inside Room's performBlocking on the file access database and returns whatever the
 * action yields.
 */
package unnamed

import android.content.Context
import androidx.room.util.performBlocking
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import java.util.concurrent.Callable

/**
 * A read of the transfer tables by task status, run as a database task (invoke / call):
 * kind 3 the oldest download task with [status] (or null), kind 4 the number of upload tasks with
 * [status], kind 5 the upload tasks with [status], oldest first. The queries are FileAccessAction's.
 */
class ResultCounter(private val kind: Int, private val context: Context, private val status: String) :
    () -> Any?, Callable<Any?> {

    override fun invoke(): Any? {
        // Kind 3 maps to action code 7 and kind 5 to 15; kind 4 and any other kind get 16.
        val action = when (kind) {
            3 -> FileAccessAction(status, 7)
            5 -> FileAccessAction(status, 15)
            else -> FileAccessAction(status, 16)
        }
        // performBlocking runs the action on a database connection and waits for it; true marks
        // the work as read-only, and false runs it outside a transaction.
        return performBlocking(FileAccessDatabase.getInstance(context), true, false) { connection ->
            action.invoke(connection)
        }
    }

    /**
     * Delegates to invoke so executors and Kotlin callers share one implementation.
     */
    override fun call(): Any? = invoke()
}

/** The same status read under the name the upload queue's listeners use. */
typealias TaskStatusQuery = ResultCounter

/** A database task run as a transaction body (kind 23: the task's invoke()). */
typealias CallableAdapter = DatabaseCallable
