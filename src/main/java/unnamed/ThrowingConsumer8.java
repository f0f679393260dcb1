/*
 * An ErrorHandler singleton whose handle never returns normally: it throws the error built from
 * its first argument and ignores the second. Loading the class also registers a descriptor chain
 * with ProviderRegistry.
 */
package unnamed;

public final class ThrowingConsumer8 implements ErrorHandler {
   public static final ThrowingConsumer8 INSTANCE = new ThrowingConsumer8();

   static {
      ProviderRegistry.register(DescriptorChain.wrap(PropertyValue.class, DescriptorChain.withTag(DescriptorChain.wrap(PropertyValue.class, DescriptorChain.withTag(DescriptorChain.wrap(PropertyValue.class, new Flag(1)), 2)), 3)));
   }

   public final void handle(Object first, Object second) {
      throw Exceptions.createError(first);
   }
}
