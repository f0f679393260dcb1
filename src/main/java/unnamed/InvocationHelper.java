/*
 * Subclasses supply how a default method is invoked and how one is detected; the base only stores
 * minApi and builds a generic parameter name.
 */
package unnamed;

import java.lang.reflect.Method;

/**
 * Retrofit's platform reflection: calling an interface's default method, telling default methods
 * apart, and naming a parameter in error messages. Base of ReflectionMethodHelper.
 */
public abstract class InvocationHelper {
    /** The lowest Android API level this helper is for. */
    public final int minApi;

    public InvocationHelper(int minApi) {
        this.minApi = minApi;
    }

    public abstract Object invoke(Method method, Class cls, Object proxy, Object[] args) throws Throwable;

    public abstract boolean isDefaultMethod(Method method);

    /** "parameter #N" (1-based), as Retrofit describes a parameter when names are not kept. */
    public String getParameterName(Method method, int index) {
        // index is zero-based, so index 0 gives "parameter #1".
        return "parameter #" + (index + 1);
    }
}
