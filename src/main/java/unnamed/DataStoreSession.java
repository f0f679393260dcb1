/*
 * Something closeable, with a single close method that declares no checked exceptions.
 */
package unnamed;

/* The open session a DataStoreHost creates lazily; ResultCallback kind 13 closes it when the host completes. */
public interface DataStoreSession {
    void close();
}
