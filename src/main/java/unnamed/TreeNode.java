package unnamed;

/**
 * A node of a tree whose children a {@link ChildProvider} gives out by index. (R8 named it Node, a
 * name that here is Compose's Modifier.Node.)
 */
public interface TreeNode {
}
