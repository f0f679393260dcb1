package unnamed

/**
 * Record holding a float value; copies take the value of the given record.
 */
class SnapshotFloatStateRecord(
    var value: Float,
    adjustment: Long
) : LinkedTimeNode(adjustment) {

    override fun attachNode(other: LinkedTimeNode) {
        // Throws a cast exception if the other node is not a float record.
        val source = other as SnapshotFloatStateRecord
        value = source.value
    }

    override fun seek(adjustment: Long): LinkedTimeNode {
        // The copy keeps this value and takes the new adjustment.
        return SnapshotFloatStateRecord(this.value, adjustment)
    }

}
