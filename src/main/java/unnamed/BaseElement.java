package unnamed;

/**
 * Base of the element types of this package (DefaultElement adds nothing to it). Reached by no code in
 * the tree beyond its subclass.
 */
public abstract class BaseElement {
    public BaseElement() {
    }
}
