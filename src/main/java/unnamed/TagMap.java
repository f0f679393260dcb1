/*
 * Holds a capture request's tags in a raw ArrayMap; EMPTY is one shared instance.
 */
package unnamed;

import android.util.ArrayMap;

/** The tags of a capture request (CameraX's TagBundle): names and their values. */
public class TagMap {
    public static final TagMap EMPTY = new TagMap(new ArrayMap());

    public final ArrayMap entries;

    public TagMap(ArrayMap entries) {
        this.entries = entries;
    }
}
