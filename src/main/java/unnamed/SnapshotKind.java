package unnamed;

/** What kind of snapshot is taken (SnapshotParams.kind). */
public interface SnapshotKind {
}
