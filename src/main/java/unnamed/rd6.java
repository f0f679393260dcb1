package unnamed;

import android.os.SystemClock;

/** The data-transport runtime's clocks, picked by kind: kind 15 is the uptime clock (b = elapsed ms). */
public final class rd6 {
    public final int kind;

    public rd6(int kind) {
        this.kind = kind;
    }

    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
