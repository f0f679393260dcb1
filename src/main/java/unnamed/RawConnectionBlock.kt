package unnamed

import androidx.room.PooledConnection

/**
 * Calls [block] with the raw connection behind the given pooled connection.
 */
class RawConnection(
    private val block: (Any?) -> Any?,
    private val variant: Int
) : suspend (PooledConnection) -> Any? {

    override suspend fun invoke(connection: PooledConnection): Any? {
        return when (variant) {
            // Both branches do the same. The connection must implement RawConnectionAccessor or
            // the cast throws.
            0 -> block((connection as RawConnectionAccessor).rawConnection)
            else -> block((connection as RawConnectionAccessor).rawConnection)
        }
    }
}
