package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Room's RawConnectionAccessor (internal to room-runtime): a pooled connection that hands out the
 * driver connection behind it. Reached by no code in the tree.
 */
interface RawConnectionAccessor {
    val rawConnection: SQLiteConnection
}
