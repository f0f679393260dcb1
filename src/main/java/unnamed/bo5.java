package unnamed;

/** The data-transport runtime's clocks, picked by kind: kind 16 is the wall-time clock (b = now in ms). */
public final class bo5 {
    public final int kind;

    public bo5(int kind) {
        this.kind = kind;
    }

    public long b() {
        return System.currentTimeMillis();
    }
}
