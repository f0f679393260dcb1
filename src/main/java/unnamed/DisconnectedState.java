/*
 * Carries no data, so the single INSTANCE stands for every disconnection and toString returns the
 * fixed type name.
 */
package unnamed;

/** The camera connection was closed or lost (a ConnectionState with no value). */
public final class DisconnectedState extends ConnectionState {
    public static final DisconnectedState INSTANCE = new DisconnectedState();

    @Override
    public final String toString() {
        return "DisconnectedState";
    }
}
