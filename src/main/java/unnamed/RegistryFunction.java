/*
 * A single-method interface, so a Java or Kotlin lambda can implement it.
 */
package unnamed;

/** A one-argument function whose result is never null. */
public interface RegistryFunction {
    Object apply(Object input);
}
