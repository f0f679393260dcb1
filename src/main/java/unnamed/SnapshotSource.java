package unnamed;

/** Where a snapshot is taken from (SnapshotParams.source). */
public interface SnapshotSource {
}
