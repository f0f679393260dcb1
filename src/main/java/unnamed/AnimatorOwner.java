package unnamed;

/**
 * The owner of an animator whose listener (AnimationStateListener, mode 1) is given it; reached by
 * no code in the tree.
 */
public interface AnimatorOwner {
}
