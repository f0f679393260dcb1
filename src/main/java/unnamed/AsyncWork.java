/*
 * Exposes the result of background work that has finished.
 */
package unnamed;

/** A finished piece of background work whose result BindingFactory kind 4 reads. */
public interface AsyncWork {
    Object result();
}
