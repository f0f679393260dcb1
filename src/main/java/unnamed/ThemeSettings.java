/*
 * One process-wide value; volatile makes a write on one thread visible to readers on others, and
 * it starts at 0, which means the system's theme.
 */
package unnamed;

/**
 * The theme the QR scanner library draws in: 1 light, 2 dark, anything else the system's (its
 * activity applies it to its configuration when attached). The app sets it with its own theme
 * choice (KEY_THEME_MODE, EdgeTreatmentEntry.showThemePicker).
 */
public final class ThemeSettings {
    public static volatile int nightMode;

    private ThemeSettings() {
    }
}
