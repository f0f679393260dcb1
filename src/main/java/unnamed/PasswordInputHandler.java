/*
 * A single callback that receives the typed password as a String.
 */
package unnamed;

/** Told the password the user typed into a password dialog. */
public interface PasswordInputHandler {
    void onPasswordEntered(String password);
}
