/*
 * Untyped on both sides, so each implementation casts the resource it expects.
 */
package unnamed;

/**
 * Releases a resource its provider handed out (MediaInfoFormatter closes the executor it made);
 * the result is what the release gives back, null when nothing.
 */
public interface ResourceReleaser {
    Object releaseResource(Object resource);
}
