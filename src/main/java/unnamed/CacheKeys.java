/*
 * Holds one shared ServiceHelper, created once with argument 11.
 */
package unnamed;

public abstract class CacheKeys {
    public static final ServiceHelper DEFAULT_INSTANCE = new ServiceHelper(11);
}
