package unnamed;

public final class ThrowOnCall implements ErrorHandler {

    public static final ThrowOnCall INSTANCE = new ThrowOnCall();

    static {
        Class<Marker> markerClass = Marker.class;
        Class<Marker> markerClass1 = Marker.class;
        Class<Marker> markerClass2 = Marker.class;
        ProviderRegistry.register(Registration.of(Marker.class, ProviderRegistry.withPriority(Registration.of(markerClass2, ProviderRegistry.withPriority(Registration.of(markerClass1, ProviderRegistry.withPriority(Registration.of(markerClass, new Binding(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object t, Object u) {
        throw Exceptions.create(t);
    }
}
