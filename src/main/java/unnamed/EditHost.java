/*
 * One accessor returning the EditController that should hear the field's edits.
 */
package unnamed;

/**
 * A text field's end-icon host (Material's EndCompoundLayout): gives the controller of the icon shown
 * now, which follows the field's edits.
 */
public interface EditHost {
    EditController controller();
}
