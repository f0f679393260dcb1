/*
 * Wraps a key object, passed through Checks.checkParameter before storing, alongside an int handed
 * to KeyedBase.
 */
package unnamed;

public final class KeyedValue extends KeyedBase {
    public final Object key;

    public KeyedValue(int i, Object obj) {
        super(i);
        Checks.checkParameter(obj, "key");
        this.key = obj;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }
}
