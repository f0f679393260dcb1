/*
 * One no-argument step whose untyped result the caller casts.
 */
package unnamed;

/* A database task run on a held SQLiteConnection (ResultCallback kind 12: the connection lambda returns call()). */
public interface CallableTask {
    Object call();
}
