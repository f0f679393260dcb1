/*
 * Both fields are untyped and null until assigned, so readers must cast them.
 */
package unnamed;

/** What a camera pipe is configured with besides threads (CameraPipe.Config): the camera state callback and the interop registry. */
public class PipeSettings {
    public Object callbackDispatcher;
    public Object appRegistry;
}
