/*
 * Implemented by the owner, so closing stays in the owner's hands.
 */
package unnamed;

/** Asked to dismiss a DialogHost (its owner's dismiss request: the owner closes it). */
public interface Dismisser {
    void dismiss();
}
