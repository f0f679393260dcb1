/*
 * Holds two choices and a flag saying which one applies: alternate while toggled is true,
 * otherwise primary.
 */
package unnamed;

/** A two-valued choice: primary, or alternate while toggled (ValueCallback branch 0 stores the current one). */
public class ToggleState {
    public final boolean toggled;
    public final Object primary;
    public final Object alternate;

    public ToggleState(boolean toggled, Object primary, Object alternate) {
        this.toggled = toggled;
        this.primary = primary;
        this.alternate = alternate;
    }
}
