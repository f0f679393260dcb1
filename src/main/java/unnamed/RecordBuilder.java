/*
 * Mutable container for the parts of one log record: kind and flag are fixed at construction,
 * while the other five fields are filled in afterwards.
 */
package unnamed;

/** The fields of one log record before it is built (kind: which record). */
public final class RecordBuilder {
    public final int kind;
    public final boolean flag;
    public Object primary;
    public Object status;
    public Object options;
    public Object details;
    public Object extra;

    public RecordBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
