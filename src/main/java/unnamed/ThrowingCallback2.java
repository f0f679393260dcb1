/*
 * Provides one shared error handler whose handle call never returns normally. Loading the class
 * also registers a Backup builder with the provider registry.
 */
package unnamed;

public final class ThrowingCallback2 implements ErrorHandler {
	public static final ThrowingCallback2 INSTANCE = new ThrowingCallback2();

	static {
		Class<Backup> backupClass = Backup.class;
		// Runs once, when the class is initialized and after INSTANCE has been created.
		ProviderRegistry.register(RoomBuilderFactory.of(Backup.class, RoomBuilderFactory.withFlags(RoomBuilderFactory.of(backupClass, new Flag(1)), 2)));
	}

	@Override
	public final void handle(Object exception, Object context) {
		// The exception is converted by Exceptions.toRuntimeException and thrown.
		throw Exceptions.toRuntimeException(exception);
	}
}
