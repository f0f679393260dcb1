/*
 * Stateless singleton event; the private constructor leaves INSTANCE as the only object, and
 * toString gives a readable name.
 */
package unnamed;

/**
 * The scanner screen's event for the screen being resumed (MultiActionCallback kind 6 sends it from
 * the resume effect when the state is already resumed).
 */
public final class ScreenEventD implements ScreenEvent {
    public static final ScreenEventD INSTANCE = new ScreenEventD();

    private ScreenEventD() {
    }

    @Override
    public String toString() {
        return "ScreenResumed";
    }
}
