package unnamed;

import java.util.Map;

/** A map entry made while iterating its owner map: key and value. */
public final class f73 implements Map.Entry {
    public final hr3 owner;
    public final Object key;
    public Object value;

    public f73(hr3 owner, Object key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        Object old = this.value;
        this.value = value;
        return old;
    }
}
