/*
 * Empty abstract base that marks its subclasses as java.util.EventListener types.
 */
package unnamed;

public abstract class BaseHandler implements java.util.EventListener {
}
