/*
 * Declares the option id and int type of a use case's surface occupancy priority.
 */
package unnamed;

/** CameraX's use case options (UseCaseConfig) as ConfigKeys. */
public final class UseCaseConfigKeys {
    public static final ConfigKey OCCUPANCY_PRIORITY = new ConfigKey("camerax.core.useCase.surfaceOccupancyPriority", Integer.TYPE, null);

    private UseCaseConfigKeys() {
    }
}
