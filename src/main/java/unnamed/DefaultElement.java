/*
 * Concrete BaseElement subclass that adds no state or behavior of its own.
 */
package unnamed;

public final class DefaultElement extends BaseElement {
    public DefaultElement() {
        super();
    }
}
