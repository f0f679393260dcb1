/*
 * A single call releases what the implementer holds; each implementer decides what repeated calls
 * do.
 */
package unnamed;

/**
 * Something holding a resource or a registration that can be released: dispose() frees it (a
 * slot of a buffer, a job's completion handler, a cached resource of a map being cleared).
 */
public interface Disposable {
    void dispose();
}
