/*
 * Keyed item whose key is checked non-null at construction and returned unchanged by getKey.
 */
package unnamed;

public final class KeyHolder extends KeyedItem {
    public final Object key;

    public KeyHolder(int i, Object key) {
        super(i);
        NullChecks.checkParameter(key, "key");
        this.key = key;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
