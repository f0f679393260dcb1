/*
 * Has only a public no-argument constructor and no state.
 */
package unnamed;

/**
 * Base of the element types of this package (DefaultElement, its one subclass, adds nothing to
 * it).
 */
public abstract class BaseElement {
    public BaseElement() {
    }
}
