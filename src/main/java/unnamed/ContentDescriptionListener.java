/*
 * A single callback that tells a view to announce its changed content description.
 */
package unnamed;

// A view whose content description changed and should be announced (its tooltip follows it)
public interface ContentDescriptionListener {
    void announceContentDescription();
}
