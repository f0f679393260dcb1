/*
 * Holds one pending stats log call and performs it on whichever thread runs the task.
 */
package unnamed;

// Logs one detector event with its record through the stats log (run on the ML Kit task executor)
public final class LoggingTask implements Runnable {
    public final MlStats stats;
    public final Object record;
    public final EventType event;
    public final String tag;
    public final int level;
    public final boolean throttled;

    public LoggingTask(MlStats stats, Object record, EventType event, String tag, int level, boolean throttled) {
        this.stats = stats;
        this.record = record;
        this.event = event;
        this.tag = tag;
        this.level = level;
        this.throttled = throttled;
    }

    @Override
    public void run() {
        // The fields are final, so the call made is fixed at construction; stats.log takes the
        // event first, then the record and the tag.
        this.stats.log(this.event, this.record, this.tag);
    }
}
