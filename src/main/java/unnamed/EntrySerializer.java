/*
 * Subclasses supply appendEntry; the class keeps no state, so all session data arrives through the
 * context argument.
 */
package unnamed;

/** Appends one value to a serialization session's entries (AppendToListSerializer). */
public abstract class EntrySerializer {
    public abstract void appendEntry(SerializationContext serializationContext, Object obj);
}
