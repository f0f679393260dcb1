/*
 * Stores a source on its holder and returns it unchanged, so the caller and the holder share one
 * object.
 */
package unnamed;

/** Makes the source that reads through a SourceHolder (ViewBinderDispatcher kind 2). */
public final class SourceFactories {
    private SourceFactories() {
    }

    /** Remembers the source on the holder and hands it back. */
    public static Object create(SourceHolder holder, Object source) {
        holder.source = source;
        return source;
    }
}
