package unnamed;

/** What kind of snapshot is taken (SnapshotParams.kind). Reached by no code in the tree. */
public interface SnapshotKind {
}
