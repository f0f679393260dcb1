/*
 * Runs the body of an interface's default method directly on a proxy object.
 */
package unnamed;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Method;

/** Calls an interface's default method on a proxy (Retrofit's DefaultMethodSupport). */
public final class DefaultMethods {
    private DefaultMethods() {
    }

    /**
     * unreflectSpecial with the declaring class calls the default body itself rather than the
     * proxy's override, which would loop back into the proxy's handler.
     */
    public static Object invoke(Method method, Class declaringClass, Object proxy, Object[] args) throws Throwable {
        return MethodHandles.lookup()
                .unreflectSpecial(method, declaringClass)
                .bindTo(proxy)
                .invokeWithArguments(args);
    }
}
