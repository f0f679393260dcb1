package unnamed;

/** Where a snapshot is taken from (SnapshotParams.source). Reached by no code in the tree. */
public interface SnapshotSource {
}
