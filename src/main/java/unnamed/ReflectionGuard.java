/*
 * When the class loads, its static block hands ErrorHandlerProvider.load a provider chain of four
 * nested Marker create calls, indexed 2, 3 and 4. accept ignores its target and never returns
 * normally, throwing whatever ErrorFactory.forValue builds from the value.
 */
package unnamed;

public final class ReflectionGuard implements PairConsumer {
    public static final ReflectionGuard INSTANCE = new ReflectionGuard();

    static {
        ErrorHandlerProvider.load(ExceptionHandlerProvider.create(Marker.class,
            ErrorHandlerProvider.indexed(ExceptionHandlerProvider.create(Marker.class,
                ErrorHandlerProvider.indexed(ExceptionHandlerProvider.create(Marker.class,
                    ErrorHandlerProvider.indexed(ExceptionHandlerProvider.create(Marker.class, new Binding(1)), 2)),
                3)),
            4)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ErrorFactory.forValue(value);
    }
}
