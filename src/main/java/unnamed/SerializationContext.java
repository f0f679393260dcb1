package unnamed;

/** The state an {@link EntrySerializer} writes into: its session. Reached by no code in the tree. */
public final class SerializationContext {
    public final CameraSession session;

    public SerializationContext(CameraSession session) {
        this.session = session;
    }
}
