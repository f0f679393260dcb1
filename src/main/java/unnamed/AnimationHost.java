package unnamed;

/**
 * The view whose show/hide animation an AnimatorCancelListener follows; callers only pass it.
 */
public interface AnimationHost {
}
