/*
 * Declares the one callback that gets the local file a fetch produced.
 */
package unnamed;

/** Receives the local file of a fetch (ClientTaskHolder, MultiRoleHandler: open it and hand the stream to the load callback). */
public interface FileFetchCallback {
    void loadFromFile(java.io.File file);
}
