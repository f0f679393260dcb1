/*
 * When the class loads, its static block passes ErrorHandlerProvider.load a chain of three nested
 * Marker providers, indexed 2 and 3. accept ignores its target and never returns normally,
 * throwing whatever ErrorFactory.forValue gives for the value.
 */
package unnamed;

public final class ReflectionGuardAlt implements PairConsumer {
    public static final ReflectionGuardAlt INSTANCE = new ReflectionGuardAlt();

    static {
        ErrorHandlerProvider.load(ExceptionHandlerProvider.create(Marker.class,
            ErrorHandlerProvider.indexed(ExceptionHandlerProvider.create(Marker.class,
                ErrorHandlerProvider.indexed(ExceptionHandlerProvider.create(Marker.class, new Binding(1)), 2)),
            3)));
    }

    @Override
    public final void accept(Object value, Object target) {
        throw ErrorFactory.forValue(value);
    }
}
