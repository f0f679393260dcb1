/*
 * Answers the protobuf runtime's two schema questions by reflection. isSupported checks for a
 * non-null DEFAULT_INSTANCE field. messageInfoFor fetches that instance and calls its dispatch
 * method to get the RawMessageInfo. Only kind 0 does any work; any other kind reports every type
 * unsupported and throws if asked.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The two plain schema factories of the protobuf runtime copy (ShareCallback's composite factory):
 * kind 0 (GENERATED) answers for generated lite messages, which keep their DEFAULT_INSTANCE and
 * build their RawMessageInfo through dispatch (operation 3, BUILD_MESSAGE_INFO); kind 1 (FALLBACK,
 * the empty factory) supports nothing.
 */
public final class SimpleMessageInfoFactory implements MessageInfoFactory {
    public static final SimpleMessageInfoFactory GENERATED = new SimpleMessageInfoFactory(0);
    public final int kind;

    public SimpleMessageInfoFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The field is private and static, so setAccessible is needed and null is passed as the
     * receiver.
     */
    private static Object defaultInstance(Class type) throws ReflectiveOperationException {
        Field field = type.getDeclaredField("DEFAULT_INSTANCE");
        field.setAccessible(true);
        return field.get(null);
    }

    @Override
    public boolean isSupported(Class type) {
        if (this.kind != 0) {
            return false;
        }
        try {
            // Any reflective or runtime failure, such as a class that lacks the field, means
            // unsupported instead of an error.
            return defaultInstance(type) != null;
        } catch (ReflectiveOperationException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public RawMessageInfo messageInfoFor(Class type) {
        if (this.kind != 0) {
            throw new IllegalStateException("This should never be called.");
        }
        try {
            Object instance = defaultInstance(type);
            for (Method method : type.getMethods()) {
                // Only public methods are searched. The first one named dispatch that takes two
                // parameters, the first an int, is invoked with 3 and a null second argument.
                if (method.getName().equals("dispatch") && method.getParameterTypes().length == 2
                        && method.getParameterTypes()[0] == int.class) {
                    return (RawMessageInfo) method.invoke(instance, 3, null);
                }
            }
            throw new IllegalArgumentException("Unsupported message type: " + type.getName());
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including an exception thrown inside dispatch, are rethrown
            // unchecked with the type's name.
            throw new RuntimeException("Unable to get message info for " + type.getName(), e);
        }
    }
}
