/*
 * A tree node that can return a child node by index.
 */
package unnamed;

public interface ChildProvider extends TreeNode {

  TreeNode forIndex(int index);
}
