/*
 * SearchManager calls b with the reply's searchID string on success, and u with a code on each
 * failure path.
 */
package unnamed;

/**
 * Result of SearchManager.registerSearch: b gets the id of the search made on the NAS, u an
 * error code and message (the names ObjectWrapper2 gives them).
 */
public interface SearchCallback {
    void b(Object searchId);

    void u(int errorCode, String message);
}
