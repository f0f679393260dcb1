package unnamed;

import java.util.HashMap;

/** The backing map of a multimap: each key to the collection of its values. */
public final class KeyToCollectionMap extends HashMap {
}
