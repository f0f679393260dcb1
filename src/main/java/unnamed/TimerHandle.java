package unnamed;

/**
 * The timer a TimerProvider hands out. Nothing calls a member of it.
 */
public interface TimerHandle {
}
