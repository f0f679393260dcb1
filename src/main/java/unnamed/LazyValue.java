/*
 * Computes a value on first access through a stored initializer and caches it, using a sentinel to
 * mark the not-yet-computed state. Serialization always goes through a replacement object that
 * holds the computed value.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class LazyValue implements ValueHolder, Serializable {

    public Function0 initializer;

    public Object value;

    /**
     * Direct deserialization always fails, so a stream can only restore this type through the
     * object written by writeReplace.
     */
    private final void readObject(ObjectInputStream is) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    /**
     * Forces initialization before writing, so the serialized form holds the computed value rather
     * than the initializer.
     */
    private final Object writeReplace() {
        return new InitializedValue(getValue());
    }

    @Override
    public final Object getValue() {
        // A sentinel is used instead of null, so an initializer that returns null is still cached
        // and is not run again.
        if (value == Sentinels.UNINITIALIZED) {
            Function0 function = initializer;
            ValueChecks.checkNotNull(function);
            value = function.invoke();
            // The initializer is released once it has run, because getValue never calls it again.
            initializer = null;
        }
        return value;
    }

    @Override
    public final String toString() {
        boolean initialized;
        // Reading the field directly keeps toString from forcing initialization.
        initialized = value != Sentinels.UNINITIALIZED;
        if (initialized)
            return String.valueOf(getValue());
        else
            return "Lazy value not initialized yet.";
    }
}
