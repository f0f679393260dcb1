/*
 * A Runnable that runs a FileAccessAction built from status and 14 against the file-access
 * database, as one blocking write.
 */
package unnamed

import android.content.Context
import androidx.room.util.performBlocking
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase

/**
 * A write to the transfer tables by task status, run as a database task (BindingFactory 22 runs
 * it): kind 2 deletes the upload tasks with [status] (FileAccessAction 14), as the upload task
 * list's "clear" does for the waiting ones.
 */
class DatabaseAction(private val kind: Int, private val context: Context, private val status: String) : Runnable {
    override fun run() {
        val action = FileAccessAction(status, 14)
        // false and true ask for a writable connection inside a transaction, and run blocks the
        // calling thread until the block finishes.
        performBlocking(FileAccessDatabase.getInstance(context), false, true) { connection ->
            action.invoke(connection)
        }
    }
}
