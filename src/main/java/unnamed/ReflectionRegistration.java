/*
 * Singleton ErrorHandler. Initializing the class registers Marker bound to Binding(1) with index
 * 2, and every handle call throws.
 */
package unnamed;

public final class ReflectionRegistration implements ErrorHandler {
   public static final ReflectionRegistration INSTANCE = new ReflectionRegistration();

   static {
      Class<Marker> type1 = Marker.class;
      ProviderRegistry.register(RoomBuilderFactory.bind(Marker.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type1, new Binding(1)), 2)));
   }

   @Override
   public final void handle(Object value, Object context) {
      throw Exceptions.unsupported(value);
   }
}
