/*
 * Holds only a mutable list; callers add and remove entries directly, and nothing here
 * synchronises them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A block whose snapshot reads an AndroidOwner observes; it is observed again only while listed in its entries. */
public final class ObservedBlock {
    public final List<Object> entries = new ArrayList<>();
}
