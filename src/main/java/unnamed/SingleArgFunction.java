/*
 * accept turns invoke into a void call and discards whatever invoke returns.
 */
package unnamed;

/**
 * A function of one argument (the observers' ResultCallback2); accept runs it for a value whose
 * result is not needed.
 */
public interface SingleArgFunction extends ResultCallback2 {
    default void accept(Object value) {
        invoke(value);
    }
}
