package unnamed;

/**
 * The owner of an animator whose listener (AnimationStateListener, mode 1) is given it.
 */
public interface AnimatorOwner {
}
