/*
 * Adds setValue to ValueHolder, so holders of this type accept a replacement value.
 */
package unnamed;

/** A value holder whose value can also be replaced (a remembered mutable state). */
public interface MutableValueHolder extends ValueHolder {
    void setValue(Object value);
}
