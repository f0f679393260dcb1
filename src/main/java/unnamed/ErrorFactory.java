/*
 * Both methods return the exception instead of throwing it, so callers write throw
 * ErrorFactory.parameterError(...) themselves.
 */
package unnamed;

import java.lang.reflect.Method;

// The failures the encoders and the request parameter handlers throw
public final class ErrorFactory {
    private ErrorFactory() {
    }

    // A value the handler cannot take (see Exceptions)
    public static RuntimeException forValue(Object value) {
        return Exceptions.propagate(value);
    }

    // A bad argument of a service method's parameter (Retrofit's Utils.parameterError)
    public static RuntimeException parameterError(Method method, int parameterIndex, String message, Object... args) {
        // The index is shown 1-based: index 0 with message "%s is null" and argument "id" on
        // Api.get gives "id is null (parameter #1)" and then a line "    for method Api.get".
        return new IllegalArgumentException(String.format(message, args) + " (parameter #" + (parameterIndex + 1) + ")\n    for method "
                + method.getDeclaringClass().getSimpleName() + "." + method.getName());
    }
}
