/*
 * Holds one mutable settings reference, null until assigned.
 */
package unnamed;

/** Makes the camera pipe (camera-pipe-integration's CameraPipeFactory): its settings holder. */
public class PipeFactoryProvider {
    public PipeSettings holder;
}
