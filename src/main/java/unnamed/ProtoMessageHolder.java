/*
 * Builder wrapper that exposes its current protobuf message through MessageAccessor. Cloning
 * produces a builder copy via cloneBuilder.
 */
package unnamed;

public final class ProtoMessageHolder extends ProtoBuilderBase implements MessageAccessor {
    @Override
    public final com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite getMessage() {
        return this.message;
    }

    @Override
    public final Object clone() {
        return cloneBuilder();
    }

    public ProtoMessageHolder(com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
