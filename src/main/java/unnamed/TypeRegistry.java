/*
 * A singleton ErrorHandler whose handle always throws; its class initializer also registers Marker
 * with ProviderRegistry. Initialization binds Binding(1) to Marker. It then passes the result
 * through seven ProviderRegistry.wrap steps, each fed by RoomBuilderFactory.of, before the final
 * register.
 */
package unnamed;

public final class TypeRegistry implements ErrorHandler {

    public static final TypeRegistry INSTANCE;

    @Override
    public final void handle( Object value, Object message ) {

        // The message argument is ignored; the exception is built from value alone.
        throw Exceptions.create(value);
    }

    static {

        INSTANCE = new TypeRegistry();
        Binding constructor = new Binding(1);

        // Registers Marker through a chain of wrappers, levels 2 to 8.
        Class markerClass = Marker.class;

        ProviderRegistry.Positioned wrapped = ProviderRegistry.wrap(RoomBuilderFactory.bind(markerClass,constructor),2);

        wrapped = ProviderRegistry.wrap(RoomBuilderFactory.of(markerClass,wrapped),3);

        wrapped = ProviderRegistry.wrap(RoomBuilderFactory.of(markerClass,wrapped),4);

        wrapped = ProviderRegistry.wrap(RoomBuilderFactory.of(markerClass,wrapped),5);

        wrapped = ProviderRegistry.wrap(RoomBuilderFactory.of(markerClass,wrapped),6);

        wrapped = ProviderRegistry.wrap(RoomBuilderFactory.of(markerClass,wrapped),7);

        wrapped = ProviderRegistry.wrap(RoomBuilderFactory.of(markerClass,wrapped),8);

        ProviderRegistry.register(RoomBuilderFactory.of(markerClass,wrapped));
    }
}
