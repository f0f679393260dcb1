/*
 * Copies the seven fields of a SnapshotRequest into typed fields, casting each one. A null source
 * field stays null; a field of another type throws ClassCastException here.
 */
package unnamed;

public final class SnapshotParams {

  public final Long sessionId;
  public final SnapshotSource source;
  public final SnapshotKind kind;
  public final Integer cropLeft;
  public final Integer cropTop;
  public final Integer cropRight;
  public final Integer cropBottom;

  public SnapshotParams(SnapshotRequest params) {
    this.sessionId = (Long) params.sessionId;
    this.source = (SnapshotSource) params.source;
    this.kind = (SnapshotKind) params.kind;
    this.cropLeft = (Integer) params.cropLeft;
    this.cropTop = (Integer) params.cropTop;
    this.cropRight = (Integer) params.cropRight;
    this.cropBottom = (Integer) params.cropBottom;
  }
}
