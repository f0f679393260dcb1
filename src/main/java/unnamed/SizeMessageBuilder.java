/*
 * Only forwards the default instance to ProtoWrapper; the class adds no behaviour of its own.
 */
package unnamed;

/**
 * SizeMessage's builder (protobuf-lite's GeneratedMessageLite.Builder for it): works on a new
 * mutable SizeMessage made from the default instance.
 */
public final class SizeMessageBuilder extends ProtoWrapper {
    public SizeMessageBuilder(Context2 defaultInstance) {
        super(defaultInstance);
    }
}
