package unnamed;

/** A text length split into pages of pageSize characters (ViewBinderDispatcher kind 9). Reached by no code in the tree. */
public class PagedText {
    public int length;
    public int pageSize;
}
