/*
 * Captures everything one log write needs so the write can run later on another thread. run passes
 * only the event, record and tag to the stats logger, in that order.
 */
package unnamed;

/** Writes one aggregated detector record to the detector's event log (MlStats.log) off the caller's thread. */
public final class StatsTask implements Runnable {
    public final MlStats stats;
    public final Object record;
    public final EventType event;
    public final String tag;
    public final int kind;
    public final boolean flag;

    public StatsTask(MlStats stats, Object record, EventType event, String tag, int kind, boolean flag) {
        this.stats = stats;
        this.record = record;
        this.event = event;
        this.tag = tag;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        this.stats.log(this.event, this.record, this.tag);
    }
}
