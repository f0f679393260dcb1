package unnamed;

/** Marks a lite message or its builder (MessageLiteOrBuilder). */
public interface LiteMessageOrBuilder {
}
