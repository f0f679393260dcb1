/*
 * Single write operation that stores a timestamp through the records DAO.
 */
package unnamed;

/** The Room DAO of the records: stores the record timestamp. */
public interface RecordDao {
    void setTimestamp(long timestamp);
}
