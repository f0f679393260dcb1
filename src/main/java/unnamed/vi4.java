/*
 * Immutable holder of one int kind, set at construction and never changed.
 */
package unnamed;

/**
 * A class of several roles, picked by kind (the first part of a SpringPreset). Only
 * SpringPresets, which nothing reads, builds it.
 */
public final class vi4 {
    public final int kind;

    public vi4(int kind) {
        this.kind = kind;
    }
}
