/*
 * Error handler singleton that throws whatever Exceptions.wrap returns for its first argument, so
 * handle never completes normally.
 */
package unnamed;

public final class ThrowingConsumer implements ErrorHandler
{
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();
    
    static {
        final Class<Element> elementType1 = Element.class;
        final Class<Element> elementType2 = Element.class;
        final Class<Element> elementType3 = Element.class;
        final Class<Element> elementType4 = Element.class;
        final Class<Element> elementType5 = Element.class;
        // Six provide calls for Element alternate with five decorate calls numbered 2 to 6, built
        // innermost first around IntDecorator(1), and the outermost result is registered once.
        ProviderRegistry.register(RoomBuilderFactory.provide(Element.class,
                RoomBuilderFactory.decorate(RoomBuilderFactory.provide(elementType5,
                RoomBuilderFactory.decorate(RoomBuilderFactory.provide(elementType4, RoomBuilderFactory.decorate(RoomBuilderFactory.provide(elementType3, RoomBuilderFactory.decorate(RoomBuilderFactory.provide(elementType2, RoomBuilderFactory.decorate(RoomBuilderFactory.provide(elementType1, new IntDecorator(1)), 2)), 3)), 4)), 5)), 6)));
    }
    
    @Override
    public final void handle(final Object o, final Object o2) {
        throw Exceptions.wrap(o);
    }
}
