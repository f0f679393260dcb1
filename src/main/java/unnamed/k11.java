package unnamed;

/**
 * A value class of several roles, picked by kind, as SpringPresets builds it: the kind and its two
 * parts (a vi4 and a wi4). Only SpringPresets builds it (its three presets), and nothing reads
 * SpringPresets.
 */
public final class k11 {
    public final int kind;
    public final vi4 first;
    public final wi4 second;

    public k11(int kind, vi4 first, wi4 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
