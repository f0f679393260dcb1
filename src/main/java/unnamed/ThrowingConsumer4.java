package unnamed;

/**
 * Error handler that always rethrows the first argument.
 */
public final class ThrowingConsumer4 implements ErrorHandler {
    public static final ThrowingConsumer4 INSTANCE = new ThrowingConsumer4();

    static {
        Class<SerializedType> typeClass = SerializedType.class;
        // Registers the type binding once, when this class is loaded.
        TypeRegistry.register(TypeBindings.bind(SerializedType.class, TypeRegistry.withVersion(TypeBindings.bind(typeClass, new TypeAdapterFactory(1)), 2)));
    }

    @Override // unnamed.ErrorHandler
    public final void handle(Object obj, Object obj2) {
        throw ExceptionUtil.propagate(obj);
    }
}
