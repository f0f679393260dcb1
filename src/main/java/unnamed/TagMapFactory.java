/*
 * Each call returns a TagMap over a fresh ArrayMap, so filling one never touches another or
 * TagMap.EMPTY.
 */
package unnamed;

import android.util.ArrayMap;

/** Makes a tag map to fill (CameraX's MutableTagBundle.create). */
public final class TagMapFactory {
    private TagMapFactory() {
    }

    public static TagMap create() {
        return new TagMap(new ArrayMap());
    }
}
