/*
 * A constant holder; FLAGS is zero, so no flag bit is set.
 */
package unnamed;

/**
 * The inset flags WindowInsetsUtil reads (and does not use): none set.
 */
public final class InsetsDefaults {
    public static final int FLAGS = 0;

    private InsetsDefaults() {
    }
}
