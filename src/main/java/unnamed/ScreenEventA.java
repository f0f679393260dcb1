/*
 * Stateless singleton event; the private constructor leaves INSTANCE as the only object, so
 * receivers can compare by identity.
 */
package unnamed;

/**
 * The scanner screen's event for a photo picker that came back without a choice (MultiActionCallback
 * kind 5 sends it for a null Uri).
 */
public final class ScreenEventA implements ScreenEvent {
    public static final ScreenEventA INSTANCE = new ScreenEventA();

    private ScreenEventA() {
    }

    @Override
    public String toString() {
        return "NoImagePicked";
    }
}
