/*
 * Error handler that rethrows its first argument as a throwable and ignores the second; one shared
 * instance is reachable through two fields.
 */
package unnamed;

public final class RethrowingDispatcher implements ErrorHandler {
  public static final RethrowingDispatcher instance;
  // The name MainDispatcher registers it under.
  public static final RethrowingDispatcher INSTANCE;

  static {
    RethrowingDispatcher h = new RethrowingDispatcher();
    instance = h;
    INSTANCE = h;

    Class<Marker> x = Marker.class;
    Class<Marker> x2 = Marker.class;
    // Registers Binding(1) bound to Marker, wrapped twice with positions 2 and 3.
    ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.withPosition(RoomBuilderFactory.bind(x2, ProviderRegistry.withPosition(RoomBuilderFactory.bind(x, new Binding(1)), 2)), 3)));
  }

  @Override
  public final void handle(Object p0, Object p1) {
    throw Exceptions.toThrowable(p0);
  }
}
