/*
 * Immutable holder of one int kind, fixed when the object is built.
 */
package unnamed;

/**
 * A class of several roles, picked by kind (the second part of a SpringPreset). Only
 * SpringPresets, which nothing reads, builds it.
 */
public final class wi4 {
    public final int kind;

    public wi4(int kind) {
        this.kind = kind;
    }
}
