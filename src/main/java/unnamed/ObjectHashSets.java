/*
 * One mutable set shared by all callers, so it is empty only while nobody adds to it.
 */
package unnamed;

import androidx.collection.MutableScatterSet;

/** A shared empty scatter set (androidx.collection's). */
public final class ObjectHashSets {
    public static final MutableScatterSet EMPTY = new MutableScatterSet();

    private ObjectHashSets() {
    }
}
