package unnamed;

import android.os.SystemClock;

/** R8's merged clock class of the data-transport runtime: kind 15 is the uptime clock (b = elapsed ms). */
public final class rd6 {
    public final int kind;

    public rd6(int kind) {
        this.kind = kind;
    }

    public long b() {
        return SystemClock.elapsedRealtime();
    }
}
