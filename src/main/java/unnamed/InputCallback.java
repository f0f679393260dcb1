/*
 * One-method callback whose implementor receives the entered text as a String.
 */
package unnamed;

/** Gets the text typed into an input dialog (DialogSubmitListener). */
public interface InputCallback {
    void onInput(String text);
}
