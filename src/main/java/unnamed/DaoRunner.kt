/*
 * Lets callers written in continuation-passing style run Room's suspending performSuspending. The
 * call is wrapped in a suspend lambda and started on the caller's continuation.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Room's DBUtil.performSuspending in the continuation-passing form the explicit state machines
 * call: runs [block] on a connection of [db] (in a transaction when [inTransaction]) and returns
 * its result, or COROUTINE_SUSPENDED and resumes [continuation] later.
 */
object DaoRunner {
    @JvmStatic
    fun <R> performSuspending(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> R,
        continuation: Continuation<R>
    ): Any? {
        val body: suspend () -> R = {
            androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
        }
        // startCoroutineUninterceptedOrReturn runs the lambda at once on this thread. A result
        // that is ready without suspending is returned directly. Otherwise the call returns
        // COROUTINE_SUSPENDED and the continuation gets the result later.
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
