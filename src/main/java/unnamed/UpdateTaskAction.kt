/*
 * Updates one upload task row and returns the number of rows changed. performBlocking runs with
 * read-only false and in-transaction true, so the statement runs in a write transaction and blocks
 * the calling thread until it finishes.
 */
package unnamed

import android.content.Context
import androidx.room.util.performBlocking
import com.velveza.library.asustorfileaccess.kt.database.FileAccessDatabase
import com.velveza.library.asustorfileaccess.kt.database.entity.UploadTaskEntity

/**
 * Writes an upload task's new state (status, access time...) back to `table_upload`;
 * invoked inside runInTransaction, it returns the number of rows updated.
 */
class UpdateTaskAction(private val context: Context, private val entity: UploadTaskEntity) : () -> Int {
    /**
     * Because the statement is UPDATE OR IGNORE, a missing row or an ignored conflict gives 0
     * rather than an exception.
     */
    override fun invoke(): Int =
        performBlocking(FileAccessDatabase.getInstance(context), false, true) { connection ->
            // type 15: UPDATE OR IGNORE `table_upload` ... WHERE `uId` = ?
            EntityStatementAdapter(15).handle(connection, entity)
        }
}
