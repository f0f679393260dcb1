/*
 * Carries a snapshot request's values as untyped public fields, so whoever reads one must cast it
 * to the type expected.
 */
package unnamed;

/** The builder a {@link SnapshotParams} is copied from: session, source, kind and crop. */
public final class SnapshotRequest {
    public Object sessionId;
    public Object source;
    public Object kind;
    public Object cropLeft;
    public Object cropTop;
    public Object cropRight;
    public Object cropBottom;
}
