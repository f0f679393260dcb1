package unnamed;

/**
 * A still-capture request as the capture controls hold it (DispatchLambda kind 12, PaintAdapter's
 * request control).
 */
public class LocalDataSource {
}
