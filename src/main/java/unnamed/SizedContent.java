/*
 * A plain mutable holder of a size state and its source.
 */
package unnamed;

/** Content with a size state and a source (ViewBinderDispatcher kind 8). */
public class SizedContent {
    /** Holds a PackedSize. */
    public MutableValue size;
    public ContentSource source;
}
