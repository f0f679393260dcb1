/*
 * A singleton ErrorHandler whose handle always throws the throwable made from value. Class loading
 * registers one binding that is built up step by step.
 */
package unnamed;

public final class ThrowingDispatcher2 implements ErrorHandler {
    public static final ThrowingDispatcher2 INSTANCE = new ThrowingDispatcher2();

    static {
        Class<Marker> firstClass = Marker.class;
        Class<Marker> secondClass = Marker.class;
        Class<Marker> thirdClass = Marker.class;
        // Binding(1) is wrapped with Marker and given index 2. That is wrapped and given index 3,
        // then wrapped and given index 4. A last wrap is then registered.
        ProviderRegistry.register(RoomBuilderFactory.wrap(Marker.class,
                ProviderRegistry.withIndex(RoomBuilderFactory.wrap(thirdClass,
                        ProviderRegistry.withIndex(RoomBuilderFactory.wrap(secondClass,
                                ProviderRegistry.withIndex(RoomBuilderFactory.wrap(firstClass, new Binding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object value, Object extra) {
        throw Exceptions.asThrowable(value);
    }
}
