package unnamed;

/**
 * The owner an {@link Activatable} is attached to or detached from; callers only pass it through.
 */
public interface ActivationOwner {
}
