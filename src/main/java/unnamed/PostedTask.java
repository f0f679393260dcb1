/*
 * Runs a Runnable target when the posted task runs on the main looper; kind is kept, but run does
 * not read it.
 */
package unnamed;

/**
 * Work posted to the main looper by a change callback (CallbackDispatcher2 kinds 12, 13 and its
 * last onChanged kind post kinds 14, 15 and 16; LookupHolder kind 8 posts kind 5): when the target
 * is itself a Runnable it is run, else nothing happens.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final Object target;

    public PostedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A null target or any non-Runnable target fails this instanceof test, so the task then ends
     * without effect.
     */
    @Override
    public void run() {
        if (target instanceof Runnable) {
            ((Runnable) target).run();
        }
    }
}
