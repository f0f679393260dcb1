/*
 * Singleton ErrorHandler that registers a single Marker property binding when the class loads, and
 * throws the failure built from any value it handles.
 */
package unnamed;

public final class EmptyRegistrar implements ErrorHandler {

   public static final EmptyRegistrar INSTANCE = new EmptyRegistrar();

   static {
      DescriptorBuilders.build(Registrations.withProperty(Marker.class, new Binding(1)));
   }

   @Override
   public void handle(Object value, Object context) {
      throw Outlined.failure(value);
   }
}
