/*
 * Computes a value from its provider on the first get and returns that value afterwards. A
 * sentinel object, not null, marks the unset state, so a null result is cached too. The check
 * repeats under the lock so that only one thread runs the initializer, and the initializer is then
 * dropped.
 */
package unnamed;

public final class Lazy implements ValueProvider {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object _value = UNINITIALIZED;
    public volatile ValueProvider initializer;


    public Lazy(ValueProvider initializer) {
        super();
        this.initializer = initializer;
    }

    @Override
    public final Object get() {
        Object local;
        local = this._value;
        if (local == UNINITIALIZED) {
            synchronized (this) {
                local = this._value;
                if (local == UNINITIALIZED) {
                    local = this.initializer.get();
                    this._value = local;
                    this.initializer = null;
                }
            }
        }

        return local;
    }

    /** ValueProvider's name for get(). */
    @Override
    public final Object getValue() {
        return get();
    }
}
