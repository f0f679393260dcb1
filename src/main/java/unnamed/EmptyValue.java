/*
 * Stateless value: all instances are equal, and clone returns a new one.
 */
package unnamed;

public final class EmptyValue {
    @Override
    public final Object clone() {
        return new EmptyValue();
    }

    @Override
    public final boolean equals(Object o) {
        return o instanceof EmptyValue;
    }
}
