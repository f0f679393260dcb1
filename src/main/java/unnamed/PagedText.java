/*
 * Both fields are public, mutable and zero until assigned.
 */
package unnamed;

/** A text length split into pages of pageSize characters (ViewBinderDispatcher kind 9). */
public class PagedText {
    public int length;
    public int pageSize;
}
