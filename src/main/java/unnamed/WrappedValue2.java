/*
 * Holds one Value and prints as it; toString throws when value is null.
 */
package unnamed;

public final class WrappedValue2 {

    public final Value value;

    public WrappedValue2( Value value ) {

        this.value = value;
    }

    @Override
    public final String toString() {

        return this.value.toString();
    }
}
