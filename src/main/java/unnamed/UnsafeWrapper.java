/*
 * Callers probe for a wrapped object by class and must handle null when the class does not match.
 */
package unnamed;

import kotlin.reflect.KClass;

/**
 * An object that wraps a platform or library object (camera-pipe's UnsafeWrapper): unwrapAs gives
 * the wrapped object when it is of the asked class, else null.
 */
public interface UnsafeWrapper {
    Object unwrapAs(KClass type);
}
