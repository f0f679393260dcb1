/*
 * Defers building a record until build is called. The interface does not say whether repeated
 * calls return the same object.
 */
package unnamed;

/** A part of a log event that builds its record on demand. */
public interface ProtoSource {
    Object build();
}
