/*
 * Wraps an open helper together with storage limits, and finds the id of a transport_contexts row
 * that matches a backend, a priority and the extras.
 */
package unnamed

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.util.Base64

/**
 * The event store's database (transport_contexts, events, event_payloads, event_metadata) with the
 * store's limits: the byte cap of the whole database and the largest payload kept inline in a row.
 */
class DatabaseCallback(@JvmField val helper: SQLiteOpenHelper, @JvmField val config: Config) {

    /**
     * writableDatabase opens or creates the file on first use and may run create or upgrade, so
     * the first call can be slow.
     */
    fun getDatabase(): SQLiteDatabase = helper.writableDatabase

    /** The store's limits. */
    class Config(@JvmField val maxStorageBytes: Long, @JvmField val maxBlobBytesPerRow: Int)

    companion object {
        /**
         * The row id of the transport_contexts row with the context's backend, priority and extras
         * (Base64, or none), or null when there is none.
         */
        @JvmStatic
        fun findContextId(db: SQLiteDatabase, context: Contexts): Long? {
            val selection = StringBuilder("backend_name = ? and priority = ?")
            val args = ArrayList<String>()
            args.add(context.backendName)
            // The priority is stored as the integer from PriorityMapper and passed as text,
            // because query takes only string arguments.
            args.add(PriorityMapper.toValue(context.priority).toString())
            if (context.extras != null) {
                selection.append(" and extras = ?")
                // Flag 0 is Base64.DEFAULT, which adds line breaks. Stored extras must have been
                // encoded the same way for the equality test to match.
                args.add(Base64.encodeToString(context.extras, 0))
            } else {
                // SQL "= ?" never matches NULL, so a context without extras has to use "is null".
                selection.append(" and extras is null")
            }
            db.query(
                "transport_contexts", arrayOf("_id"), selection.toString(), args.toTypedArray(),
                null, null, null
            ).use { cursor ->
                return if (cursor.moveToNext()) cursor.getLong(0) else null
            }
        }
    }
}
