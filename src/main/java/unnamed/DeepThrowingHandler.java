/*
 * An ErrorHandler singleton whose handle always throws the exception that Exceptions.create builds
 * from its first argument; the second argument is ignored. Loading the class also builds one
 * nested chain of provider factories for Backup.class and registers the result with
 * ProviderRegistry. INSTANCE is assigned before that chain is built, because static initializers
 * run in textual order.
 */
package unnamed;

public final class DeepThrowingHandler implements ErrorHandler {

    public static final DeepThrowingHandler INSTANCE = new DeepThrowingHandler();

    static {
        Class<Backup> serviceTypeBackupC = Backup.class;
        Class<Backup> serviceTypeBackupE = Backup.class;
        Class<Backup> serviceTypeBackupD = Backup.class;
        Class<Backup> serviceTypeBackupA = Backup.class;
        Class<Backup> serviceTypeBackupB = Backup.class;
        Class<Backup> serviceTypeBackupI = Backup.class;
        Class<Backup> serviceTypeBackupCi = Backup.class;

        // Starts from Flag(1), then alternately tags the current factory with a qualifier (2 up to
        // 8) and wraps it in a new Backup.class factory, so each step nests the previous result
        // and the order fixes the final shape.
        ProviderFactory factoryC = Sources.factory(serviceTypeBackupC, new Flag(1));
        factoryC = Sources.qualifier(factoryC, 2);
        factoryC = Sources.factory(serviceTypeBackupE, factoryC);
        factoryC = Sources.qualifier(factoryC, 3);
        factoryC = Sources.factory(serviceTypeBackupD, factoryC);
        factoryC = Sources.qualifier(factoryC, 4);
        factoryC = Sources.factory(serviceTypeBackupA, factoryC);
        factoryC = Sources.qualifier(factoryC, 5);
        factoryC = Sources.factory(serviceTypeBackupB, factoryC);
        factoryC = Sources.qualifier(factoryC, 6);
        factoryC = Sources.factory(serviceTypeBackupI, factoryC);
        factoryC = Sources.qualifier(factoryC, 7);
        factoryC = Sources.factory(serviceTypeBackupCi, factoryC);
        factoryC = Sources.qualifier(factoryC, 8);
        factoryC = Sources.factory(Backup.class, factoryC);

        ProviderRegistry.register(factoryC);
    }

    @Override
    public final void handle(Object o, Object o1) {
        throw Exceptions.create(o);
    }
}
