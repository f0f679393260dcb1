/*
 * Long-valued snapshot record: attachNode copies another record's value, and seek copies this
 * value under a new snapshot id.
 */
package unnamed

internal class LongStateRecord(snapshotId: Long, @JvmField var value: Long) : LinkedTimeNode(snapshotId) {
    override fun attachNode(record: LinkedTimeNode) {
        value = (record as LongStateRecord).value
    }

    override fun seek(snapshotId: Long): LinkedTimeNode = LongStateRecord(snapshotId, value)
}
