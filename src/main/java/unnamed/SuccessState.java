/*
 * Immutable wrapper around one untyped value; e.g. value 3 prints as "Success(value=3)" and null
 * as "Success(value=null)".
 */
package unnamed;

/** A successful outcome posted to a status stream, with the value it produced. */
public final class SuccessState {
    public final Object value;

    public SuccessState(Object value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return "Success(value=" + this.value + ")";
    }
}
