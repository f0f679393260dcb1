package unnamed;

/**
 * Registers a single-level ValueType binding at class load: IntKey(1) wrapped with index 2.
 */
public final class ReflectionRegistration implements ErrorHandler {
   public static final ReflectionRegistration INSTANCE = new ReflectionRegistration();

   static {
      Class<ValueType> type1 = ValueType.class;
      ProviderRegistry.register(RoomBuilderFactory.bind(ValueType.class, RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type1, new IntKey(1)), 2)));
   }

   @Override
   public final void handle(Object value, Object context) {
      // Every value passed here is rejected with an unsupported error.
      throw Exceptions.unsupported(value);
   }
}
