package unnamed;

/** Content with a size state and a source (ViewBinderDispatcher kind 8). Reached by no code in the tree. */
public class SizedContent {
    /** Holds a PackedSize. */
    public MutableValue size;
    public ContentSource source;
}
