/*
 * Callback for a dialog choice, identified by an int scenario code.
 */
package unnamed;

/**
 * Told which action the user chose in a dialog of the screen (the scenario of the dialog).
 */
public interface DialogActionListener {
    void onDialogAction(int scenario);
}
