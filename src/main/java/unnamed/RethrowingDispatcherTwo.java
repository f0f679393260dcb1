/*
 * The same rethrowing error handler as RethrowingDispatcher, with one instance under two field
 * names, but its static block registers a deeper chain.
 */
package unnamed;

public final class RethrowingDispatcherTwo implements ErrorHandler {
  public static final RethrowingDispatcherTwo instance;
  // The name MainDispatcher registers it under.
  public static final RethrowingDispatcherTwo INSTANCE;

  static {
    RethrowingDispatcherTwo h = new RethrowingDispatcherTwo();
    instance = h;
    INSTANCE = h;

    Class<Marker> x = Marker.class;
    Class<Marker> x2 = Marker.class;
    Class<Marker> x3 = Marker.class;
    Class<Marker> x4 = Marker.class;
    // Binding(1) is bound to Marker and wrapped four times, with positions 2, 3, 4 and 5 from the
    // inside out.
    ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.withPosition(RoomBuilderFactory.bind(x4, ProviderRegistry.withPosition(RoomBuilderFactory.bind(x3, ProviderRegistry.withPosition(RoomBuilderFactory.bind(x2, ProviderRegistry.withPosition(RoomBuilderFactory.bind(x, new Binding(1)), 2)), 3)), 4)), 5)));
  }

  @Override
  public final void handle(Object p0, Object p1) {
    throw Exceptions.toThrowable(p0);
  }
}
