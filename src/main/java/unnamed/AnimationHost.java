package unnamed;

/**
 * The view whose show/hide animation an AnimatorCancelListener follows; callers only pass it.
 * Reached by no code in the tree.
 */
public interface AnimationHost {
}
