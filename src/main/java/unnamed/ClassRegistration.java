/*
 * Singleton ErrorHandler. Initializing the class registers a nested ValueType binding with
 * ProviderRegistry, and every handle call rejects its value by throwing.
 */
package unnamed;

public final class ClassRegistration implements ErrorHandler {
   public static final ClassRegistration INSTANCE = new ClassRegistration();

   static {
      Class<ValueType> type1 = ValueType.class;
      Class<ValueType> type2 = ValueType.class;
      Class<ValueType> type3 = ValueType.class;
      Class<ValueType> type4 = ValueType.class;
      Class<ValueType> type5 = ValueType.class;
      Class<ValueType> type6 = ValueType.class;
      Class<ValueType> type7 = ValueType.class;
      Class<ValueType> type8 = ValueType.class;
      // The chain is built from the inside out: IntKey(1) is bound to ValueType, wrapped with
      // index 2, bound again, and so on up to index 9. That gives nine bind calls and eight
      // indices, and every type local is the same class.
      ProviderRegistry.register(RoomBuilderFactory.bind(ValueType.class,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type8,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type7,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type6,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type5,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type4,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type3,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type2,
              RoomBuilderFactory.withIndex(RoomBuilderFactory.bind(type1, new IntKey(1)), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)));
   }

   @Override
   public final void handle(Object value, Object context) {
      // handle never returns normally; it throws whatever Exceptions.unsupported builds for the
      // value.
      throw Exceptions.unsupported(value);
   }
}
