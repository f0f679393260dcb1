/*
 * lastLogged is touched only under its own lock, so log and lastLoggedAt may run on different
 * threads. log records the time even when the DEBUG line is suppressed.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.HashMap;
import java.util.List;

/**
 * The detector's event log: the tag it logs under, the stats waiting to be aggregated per event
 * type, and the time each event type was last logged.
 */
public final class MlStats {
    public final String tag;
    public final HashMap pendingStats = new HashMap();
    private final HashMap<EventType, Long> lastLogged = new HashMap<>();

    public MlStats(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public String getLabel() {
        return this.tag;
    }

    // Value at the given percentile of a sorted list of Long
    public static long percentile(List values, double percent) {
        // Nearest rank on a pre-sorted list: 10 values at 75 percent give ceil(7.5) - 1 = 7; 0
        // percent clamps to 0 and above 100 to the last index. An empty list throws.
        int index = Math.max(0, (int) Math.ceil((percent / 100.0d) * values.size()) - 1);
        return (Long) values.get(Math.min(index, values.size() - 1));
    }

    public void log(EventType event, Object record, String tag) {
        synchronized (this.lastLogged) {
            this.lastLogged.put(event, SystemClock.elapsedRealtime());
        }
        if (Log.isLoggable(this.tag, Log.DEBUG)) {
            // this.tag names the log, while the tag parameter only prefixes the text.
            Log.d(this.tag, tag + ": " + event + " " + record);
        }
    }

    public long lastLoggedAt(EventType event) {
        synchronized (this.lastLogged) {
            Long time = this.lastLogged.get(event);
            return time == null ? 0L : time;
        }
    }
}
