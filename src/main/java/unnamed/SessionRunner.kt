/*
 * Runs SQL statements and transactions on a DriverConnection. transaction prepares one statement,
 * passes it to the handler and closes it through use, even if the handler throws. execute begins a
 * transaction of the requested kind, runs the block and always ends the transaction.
 */
package unnamed

import kotlin.NoWhenBranchMatchedException

class SessionRunner(@JvmField val database: DriverConnection) : TransactionRunner, ConnectionAccessor {

    override suspend fun transaction(
        sql: String,
        block: StatementHandler,
    ): Any? {
        return database.prepare(sql).use { statement ->
            block.handle(statement)
        }
    }

    override val db: SqlConnection
        get() = this.database

    override suspend fun getState(): Any? {
        // Reports whether the delegate session is currently inside a transaction.
        return database.delegate.inTransaction()
    }

    override suspend fun execute(state: TransactionType, block: suspend (SuspendLambdaDispatch) -> Any?): Any? {
        return executeSuspending(state, block)
    }

    suspend fun executeSuspending(state: TransactionType, block: suspend (SuspendLambdaDispatch) -> Any?): Any? {
        val session = this.database.delegate
        session.inTransaction()
        // Ordinals 0, 1 and 2 map to read-only, non-exclusive and plain begin, so TransactionType
        // must keep that constant order.
        when (state.ordinal) {
            0 -> session.beginTransactionReadOnly()
            1 -> session.beginTransactionNonExclusive()
            2 -> session.beginTransaction()
            else -> throw NoWhenBranchMatchedException()
        }

        try {
            val result = block(SuspendLambdaDispatch(1, this))
            // Skipped when the block throws, so the finally step ends the transaction without
            // marking it successful.
            session.setTransactionSuccessful()
            return result
        } finally {
            session.endTransaction()
            session.inTransaction()
        }
    }
}
