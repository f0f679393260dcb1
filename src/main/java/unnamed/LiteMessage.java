package unnamed;

/**
 * A lite protobuf message as the app's builder code sees it (GeneratedMessageLite): a builder
 * changes a mutable copy of the message and hands it out on build().
 */
public abstract class LiteMessage {
    /** A copy of this message that a builder may change without touching this one. */
    protected abstract LiteMessage newMutableCopy();
}
