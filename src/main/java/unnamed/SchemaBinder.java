/*
 * Supplies one shared error handler that rejects every value it receives, and on class load
 * registers a Marker binding nested three levels deep.
 */
package unnamed;

public final class SchemaBinder implements ErrorHandler {
   public static final SchemaBinder INSTANCE;

   @Override
   public final void handle(Object value, Object context) {
      // The context argument is ignored; the exception comes from the value alone.
      throw Exceptions.unsupported(value);
   }

   static {
      INSTANCE = new SchemaBinder();
      Class<Marker> markerClass = Marker.class;
      Class<Marker> markerType = Marker.class;
      // Nested bindings over the same class, tagged 1 to 3 from the inside out
      ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, ProviderRegistry.tag(RoomBuilderFactory.bind(markerType, ProviderRegistry.tag(RoomBuilderFactory.bind(markerClass, new Binding(1)), 2)), 3)));
   }
}
