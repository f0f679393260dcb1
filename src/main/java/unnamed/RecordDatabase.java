/*
 * Entry point that hands out the records DAO.
 */
package unnamed;

/** The Room database of the records: gives its DAO. */
public interface RecordDatabase {
    RecordDao recordDao();
}
