/*
 * Immutable holder: the kind number and the two parts are fixed at construction, and the class has
 * no behaviour of its own.
 */
package unnamed;

/**
 * One of SpringPresets' three presets (a value class of several roles, picked by kind): the kind
 * and its two parts (a vi4 and a wi4). Only SpringPresets builds it, and nothing reads
 * SpringPresets.
 */
public final class SpringPreset {
    public final int kind;
    public final vi4 first;
    public final wi4 second;

    public SpringPreset(int kind, vi4 first, wi4 second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
