/*
 * An ErrorHandler singleton whose handle always throws Exceptions.create of its first argument.
 * When the class loads, it registers a short Backup.class factory chain with ProviderRegistry:
 * Flag(1) is wrapped, tagged with qualifier 2, wrapped, tagged with 3, and wrapped again.
 */
package unnamed;

public final class ThrowingHandler9 implements ErrorHandler {

    public static final ThrowingHandler9 INSTANCE = new ThrowingHandler9();

    static {
        Class<Backup> serviceTypeKotlinCImpl = Backup.class;
        Class<Backup> serviceTypeJavaService = Backup.class;
        ProviderFactory factory = Sources.factory(serviceTypeKotlinCImpl, new Flag(1));
        ProviderFactory factory2 = Sources.factory(serviceTypeJavaService, Sources.qualifier(factory, 2));
        ProviderFactory factory3 = Sources.factory(Backup.class, Sources.qualifier(factory2, 3));
        ProviderRegistry.register(factory3);
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Exceptions.create(o);
    }
}
