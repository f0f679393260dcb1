/*
 * A callback run inside a database transaction; its result comes back as an untyped Object.
 */
package unnamed;

/** One unit of work run inside a database transaction; returns its result (e.g. the number of rows removed). */
public interface TransactionWork {
    Object execute();
}
