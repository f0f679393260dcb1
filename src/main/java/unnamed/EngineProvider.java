/*
 * Callers pass a primitive's name and get back an untyped Object to cast themselves; any lookup
 * failure surfaces as a GeneralSecurityException.
 */
package unnamed;

/** Creates a named crypto primitive (cipher, MAC, ...), trying the preferred security providers first. */
public interface EngineProvider {
    Object getPrimitive(String name) throws java.security.GeneralSecurityException;
}
