/*
 * Copies the five values of a RecordBuilder into final fields, so later reassignments of the
 * builder's fields do not reach a built record.
 */
package unnamed;

/** A built log record: the values its builder held. */
public final class DetectorLog {
    public final Object primary;
    public final Object status;
    public final Object options;
    public final Object details;
    public final Object extra;

    public DetectorLog(RecordBuilder builder) {
        this.primary = builder.primary;
        this.status = builder.status;
        this.options = builder.options;
        this.details = builder.details;
        this.extra = builder.extra;
    }
}
