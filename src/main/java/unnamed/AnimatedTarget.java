package unnamed;

/**
 * The object an AnimationStateListener in mode 1 animates; reached by no code in the tree.
 */
public interface AnimatedTarget {
}
