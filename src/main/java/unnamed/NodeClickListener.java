/*
 * The callback gets the tapped step's index and its node.
 */
package unnamed;

/** A tap on a step of a BreadCrumbsView path. */
public interface NodeClickListener {
    void onNodeClick(int position, BreadCrumbNode node);
}
