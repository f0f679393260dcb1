/*
 * Two public mutable fields and no constructor; both start null.
 */
package unnamed;

/** One step of a BreadCrumbsView path: the name shown and the item it stands for. */
public final class BreadCrumbNode {
    public String name;
    public Object item;
}
