/*
 * A singleton ErrorHandler: handle throws the value as converted by Exceptions.asThrowable, and
 * the extra argument is unused. A class-load block registers Marker bindings.
 */
package unnamed;

public final class InstanceHandlerC implements ErrorHandler {
   public static final InstanceHandlerC INSTANCE = new InstanceHandlerC();

   static {
      ProviderRegistry.register(RoomBuilderFactory.create(Marker.class, ProviderRegistry.annotate(RoomBuilderFactory.create(Marker.class, ProviderRegistry.annotate(RoomBuilderFactory.create(Marker.class, new Binding(1)), 2)), 3)));
   }

   @Override
   public final void handle(Object value, Object extra) {
      throw Exceptions.asThrowable(value);
   }
}
