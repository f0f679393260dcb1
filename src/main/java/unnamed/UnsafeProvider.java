/*
 * Finds the sun.misc.Unsafe instance by reflection. It implements PrivilegedExceptionAction, so
 * run() can perform the same lookup inside a privileged block.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeProvider implements PrivilegedExceptionAction {

    /**
     * Makes each declared field of Unsafe accessible and reads it as a static field. The first
     * value that is an Unsafe instance is returned, or null when none is.
     */
    public static Unsafe getUnsafe() throws IllegalAccessException {
        Field[] allDeclaredUnsafeFields = Unsafe.class.getDeclaredFields();

        for (Field unsafeField : allDeclaredUnsafeFields) {
            unsafeField.setAccessible(true);
            Class<Unsafe> unsafe = Unsafe.class;
            Object unsafeFieldObj = unsafeField.get(null);
            if (unsafe.isInstance(unsafeFieldObj)) {
                return (Unsafe) unsafe.cast(unsafeFieldObj);
            }
        }

        return null;
    }

    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }
}
