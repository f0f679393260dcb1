/*
 * Type names and contracts for running SQL on one connection. DriverConnection is Room's
 * support-SQLite connection and exposes its SupportSQLiteDatabase through delegate.
 * StatementHandler receives one prepared statement at a time. TransactionType chooses how execute
 * begins its transaction, and ConnectionAccessor gives the raw connection beside a runner.
 */
package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * What SessionRunner is made of: a connection of Room's support-SQLite driver, the statements it
 * prepares and the transactions it runs on the database it wraps.
 */

/** A connection of Room's support-SQLite driver over one SupportSQLiteDatabase. */
typealias DriverConnection = androidx.room.driver.SupportSQLiteConnection

/** The database a driver connection runs its statements and transactions on. */
val DriverConnection.delegate: SupportSQLiteDatabase
    get() = db

/** The raw connection a runner hands out. */
typealias SqlConnection = SQLiteConnection

/** Works with one prepared statement; the statement is closed after it returns. */
fun interface StatementHandler {
    fun handle(statement: SQLiteStatement): Any?
}

/**
 * How a transaction begins, in Room's order: deferred (read only), immediate (non-exclusive) and
 * exclusive.
 */
enum class TransactionType {
    DEFERRED,
    IMMEDIATE,
    EXCLUSIVE,
}

/** Runs statements and transactions on one connection. */
interface TransactionRunner {
    /**
     * Results come back as Any?, the same type StatementHandler.handle returns, so callers cast
     * what they get.
     */
    suspend fun transaction(sql: String, block: StatementHandler): Any?

    /** Whether the connection is inside a transaction. */
    suspend fun getState(): Any?

    suspend fun execute(state: TransactionType, block: suspend (SuspendLambdaDispatch) -> Any?): Any?
}

/** Gives the raw connection under a runner. */
interface ConnectionAccessor {
    /**
     * This is androidx.sqlite's SQLiteConnection, not a SupportSQLiteDatabase; reach the database
     * through DriverConnection.delegate.
     */
    val db: SqlConnection
}
