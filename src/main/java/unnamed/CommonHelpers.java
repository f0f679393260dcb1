/*
 * Gives a fresh StringBuilder holding text for callers to append to; a null text throws, as
 * StringBuilder's constructor does.
 */
package unnamed;

/** Text helpers of the login-failure dialogs (ChangeObserver): a text builder starting with text. */
public final class CommonHelpers {
    private CommonHelpers() {
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
