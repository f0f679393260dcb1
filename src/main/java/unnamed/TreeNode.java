package unnamed;

/**
 * A node of a tree whose children a {@link ChildProvider} gives out by index.
 */
public interface TreeNode {
}
