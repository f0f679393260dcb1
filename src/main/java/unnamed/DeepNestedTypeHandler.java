/*
 * Stateless error handler that throws the exception built from its first argument and ignores the
 * second. Its class initializer runs once, when the class loads, and registers a chain of provider
 * bindings that are all keyed on Marker. The innermost level binds a Binding built with 1. Each of
 * five enclosing levels wraps the previous binding with the next number, from 2 to 6, and then
 * binds it again.
 */
package unnamed;

public final class DeepNestedTypeHandler implements ErrorHandler {
    /**
     * The class has no state, so this one shared object serves every caller.
     */
    public static final DeepNestedTypeHandler INSTANCE = new DeepNestedTypeHandler();

    @Override
    public final void handle(Object ignore, Object other) {
        // Never returns normally; despite its name, the first argument is the one turned into the
        // thrown exception.
        throw Exceptions.create(ignore);
    }

    static {
        // Evaluation runs innermost first: bind(Marker, Binding(1)) is wrapped with 2, bound,
        // wrapped with 3, and so on up to 6. Only the outermost binding is passed to register.
        ProviderRegistry.register(
                ProviderRegistry.bind(
                        Marker.class,
                        ProviderRegistry.wrap(
                                ProviderRegistry.bind(
                                        Marker.class,
                                        ProviderRegistry.wrap(
                                                ProviderRegistry.bind(
                                                        Marker.class,
                                                        ProviderRegistry.wrap(
                                                                ProviderRegistry.bind(
                                                                        Marker.class,
                                                                        ProviderRegistry.wrap(
                                                                                ProviderRegistry.bind(
                                                                                        Marker.class,
                                                                                        ProviderRegistry.wrap(
                                                                                                ProviderRegistry.bind(
                                                                                                        Marker.class,
                                                                                                        new Binding(1)
                                                                                                ),
                                                                                                2
                                                                                        )
                                                                                ),
                                                                                3
                                                                        )
                                                                ),
                                                                4
                                                        )
                                                ),
                                                5
                                        )
                                ),
                                6
                        )
                )
        );
    }
}
