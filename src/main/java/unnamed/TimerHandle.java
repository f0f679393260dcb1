package unnamed;

/**
 * The timer a TimerProvider hands out. Nothing in the tree calls a member of it.
 */
public interface TimerHandle {
}
