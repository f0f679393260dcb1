/*
 * Holds at most 16 entries: LruCache drops the least recently used entry when a 17th is put, and
 * counts each entry as size 1 because sizeOf is not overridden.
 */
package unnamed;

import android.util.LruCache;

/**
 * The font cache's store (Compose keeps its typeface results in an LRU cache of 16 entries):
 * font request -> font result.
 */
public final class FontStore extends LruCache<Object, Object> {
    public FontStore() {
        super(16);
    }
}
