/*
 * Holds two style resource ids for dialog windows as int constants, assigned once when the class
 * loads.
 */
package unnamed;

public abstract class ThemeIds {
    public static final int DialogWindowTheme;
    public static final int FloatingDialogWindowTheme;

    static {
        // Style resource ids
        DialogWindowTheme = 2131951930;
        FloatingDialogWindowTheme = 2131951934;
    }
}
