/*
 * Singleton ErrorHandler. Loading the class runs a one-time descriptor registration, and handle
 * never returns normally because it always throws the failure that Outlined builds from the value.
 */
package unnamed;

public final class ClassRegistrar implements ErrorHandler {
   public static final ClassRegistrar INSTANCE = new ClassRegistrar();

   // Chains the tag properties 1 to 4 onto the same annotation type
   static {
      DescriptorBuilders.build(Registrations.withProperty(TagAnnotation.class,
            DescriptorBuilders.withTag(Registrations.withProperty(TagAnnotation.class,
                  DescriptorBuilders.withTag(Registrations.withProperty(TagAnnotation.class,
                        DescriptorBuilders.withTag(Registrations.withProperty(TagAnnotation.class,
                              new TagAnnotationImpl(1)), 2)), 3)), 4)));
   }

   @Override
   public final void handle(Object value, Object context) {
      // The context argument is ignored.
      throw Outlined.failure(value);
   }
}
