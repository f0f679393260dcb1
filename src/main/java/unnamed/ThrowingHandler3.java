/*
 * A shared ErrorHandler whose handle throws the exception that Exceptions.forValue builds from the
 * first argument. The second argument is ignored.
 */
package unnamed;

public final class ThrowingHandler3 implements ErrorHandler {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        Class<Marker> firstClass = Marker.class;
        Class<Marker> secondClass = Marker.class;
        Class<Marker> thirdClass = Marker.class;
        Binding binding = new Binding(1);
        // Binds Binding(1) to Marker four times, innermost first, tagging the nested results 2, 3
        // and 4 before the outermost is registered.
        ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.tagged(RoomBuilderFactory.bind(thirdClass, ProviderRegistry.tagged(RoomBuilderFactory.bind(secondClass, ProviderRegistry.tagged(RoomBuilderFactory.bind(firstClass, binding), 2)), 3)), 4)));
    }

    @Override
    public final void handle(Object obj, Object obj2) {
        throw Exceptions.forValue(obj);
    }
}
