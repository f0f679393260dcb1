/*
 * Implementations report the page total; PageTracker keeps one as its pages field.
 */
package unnamed;

/** The pages a PageTracker moves through: how many there are. */
public interface PageCount {
    int getSize();
}
