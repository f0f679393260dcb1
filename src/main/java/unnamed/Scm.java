/*
 * Immutable holder of three source-control strings for a listed library; nothing here checks or
 * parses them.
 */
package unnamed;

/**
 * The source repository of a listed library (aboutlibraries' Scm).
 */
public final class Scm {
    public final String connection;
    public final String developerConnection;
    public final String url;

    public Scm(String connection, String developerConnection, String url) {
        this.connection = connection;
        this.developerConnection = developerConnection;
        this.url = url;
    }
}
