/*
 * An immutable holder of one path, which the cache that creates it supplies in canonical form.
 */
package unnamed;

/**
 * The single-process coordinator of one DataStore file (DataStore's SingleProcessCoordinator),
 * known by the file's canonical path: ListenerRegistry2's cache (DbQueryTask kind 20) makes one per
 * file.
 */
public final class FileKey {
    public final String filePath;

    public FileKey(String filePath) {
        this.filePath = filePath;
    }
}
