/*
 * Two hooks an edit calls around each text change: beforeChange, then afterChange.
 */
package unnamed;

/**
 * The end-icon controller of a text field (Material's EndIconDelegate): told before and after each
 * edit of the field's text.
 */
public interface EditController {
    void beforeChange();

    void afterChange();
}
