/*
 * Immutable wrapper that carries one DialogResult from a dialog to its handler.
 */
package unnamed;

/** A media dialog's answer, as MediaActionHandler gets it. */
public final class DialogEvent {
    public final DialogResult result;

    public DialogEvent(DialogResult result) {
        this.result = result;
    }
}
