/*
 * Immutable flag holder handed to a DialogHost when it is built.
 */
package unnamed;

/** How a DialogHost may be dismissed: enabled says whether the back button dismisses it. */
public final class DialogSettings {
    public final boolean enabled;

    public DialogSettings(boolean enabled) {
        this.enabled = enabled;
    }
}
