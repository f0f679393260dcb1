package unnamed;

public final class ThrowingObjectValidator implements ErrorHandler {

    public static final ThrowingObjectValidator INSTANCE = new ThrowingObjectValidator();

    @Override
    public final void reject(Object object, Object statement) {
        // Rejects every value by throwing the error built from the object.
        throw Exceptions.toError(object);
    }

    static {
        // Registers a binding wrapped one level deep when the class loads.
        ProviderRegistry.register(RoomBuilderFactory.bind(BindingTarget.class, ProviderRegistry.wrap(RoomBuilderFactory.bind(BindingTarget.class, new Binding(1)), 2)));
    }
}
