/*
 * Holds one shared vertical arrangement, taken from Arrangements.DEFAULT, for a column to use.
 */
package unnamed;

/**
 * The licences screen's column arrangement (AboutLibrariesActivity: DefaultHolder.rememberHolder):
 * items from the top.
 */
public final class Alignment {
    public static final VerticalArrangement top = Arrangements.DEFAULT;

    private Alignment() {
    }
}
