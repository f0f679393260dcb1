/*
 * A single-method contract; each implementer decides how leaving selection updates its views.
 */
package unnamed;

/** A screen with a selection mode that can be left from outside (after an action on the selection). */
public interface SelectionHost {
    void exitSelection();
}
