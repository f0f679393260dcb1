/*
 * A builder for a lite protobuf message that adds nothing to its base class.
 */
package unnamed;

public final class ProtoBuilder extends LiteMessageBuilder implements LiteMessageOrBuilder {
    public ProtoBuilder(LiteMessage message) {
        super(message);
    }

}
