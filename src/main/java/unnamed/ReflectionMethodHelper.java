/*
 * Supplies reflective method handling for InvocationHelper. Invoking a method and checking for
 * default methods work the same for every kind, and only kind 1 names parameters from recorded
 * reflection data.
 */
package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Parameter;

public final class ReflectionMethodHelper extends InvocationHelper {
    public final int kind;

    public ReflectionMethodHelper(int i) {
        super(13);
        this.kind = i;
    }

    @Override
    public final Object invoke(Method method, Class cls, Object obj, Object[] objArr) throws Throwable {
        switch (this.kind) {
            case 0:
                return DefaultMethods.invoke(method, cls, obj, objArr);
            default:
                return DefaultMethods.invoke(method, cls, obj, objArr);
        }
    }

    @Override
    public final boolean isDefaultMethod(Method method) {
        switch (this.kind) {
            case 0:
                return method.isDefault();
            default:
                return method.isDefault();
        }
    }

    @Override
    public String getParameterName(Method method, int i) {
        switch (this.kind) {
            case 1:
                // Kind 1 reads the parameter at index i, which must lie within the method's
                // parameter count. If the class file recorded its name, userId gives parameter
                // 'userId'; otherwise the superclass wording is used.
                Parameter parameter = method.getParameters()[i];
                if (parameter.isNamePresent()) {
                    return "parameter '" + parameter.getName() + "'";
                }
                return super.getParameterName(method, i);
            default:
                return super.getParameterName(method, i);
        }
    }
}
