package unnamed;

/**
 * The object an AnimationStateListener in mode 1 animates.
 */
public interface AnimatedTarget {
}
