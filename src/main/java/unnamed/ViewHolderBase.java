package unnamed;

/**
 * A UI tree node as the node-setter functions receive it (Compose's ComposeUiNode);
 * AndroidViewHolder is the one the app has.
 */
public interface ViewHolderBase {
}
