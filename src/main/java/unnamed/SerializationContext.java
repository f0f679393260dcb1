/*
 * Gives an entry serializer the camera session it writes into, fixed for the context's lifetime.
 */
package unnamed;

/** The state an {@link EntrySerializer} writes into: its session. */
public final class SerializationContext {
    public final CameraSession session;

    public SerializationContext(CameraSession session) {
        this.session = session;
    }
}
