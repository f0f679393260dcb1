/*
 * Mutable builder over a persistent hash map; its get, containsKey and remove overrides only
 * forward to the library's versions.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;

/**
 * The builder of a persistent hash map (Compose runtime's bundled kotlinx.collections.immutable,
 * PersistentHashMapBuilder): a mutable map over the map's trie that copies nodes on first write.
 * get, containsKey and remove take any key here, as java.util.Map's do, and go to the library's.
 */
public class TrieMapBuilder<K, V> extends PersistentHashMapBuilder<K, V> {
    public TrieMapBuilder(PersistentHashMap<K, V> map) {
        // The source map is persistent, so edits made through the builder leave it unchanged.
        super(map);
    }

    @Override
    public V get(Object key) {
        return super.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return super.containsKey(key);
    }

    @Override
    public V remove(Object key) {
        return super.remove(key);
    }
}
