/*
 * Implementers decide what release frees and whether repeat calls are allowed.
 */
package unnamed;

/**
 * Something that holds resources (a viewer, a pointer track, a repository's connections) and
 * frees them on release().
 */
public interface Releasable {
    void release();
}
