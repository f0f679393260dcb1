/*
 * Shared error handler whose handle never returns normally: it throws what Exceptions.propagate
 * gives for the error and ignores the second argument. Loading the class also installs, once, a
 * provider built from the Marker class into ProviderRegistry.
 */
package unnamed;

public final class ThrowingConsumer5 implements ErrorHandler {

   public static final ThrowingConsumer5 INSTANCE = new ThrowingConsumer5();


   static {
      Class<Marker> markerClass = Marker.class;
      ProviderRegistry.install(RoomBuilderFactory.create(Marker.class, ProviderRegistry.wrap(RoomBuilderFactory.create(markerClass, new Binding(1)), 2)));
   }


   @Override
   public final void handle(Object error, Object other) {
      throw Exceptions.propagate(error);
   }

}
