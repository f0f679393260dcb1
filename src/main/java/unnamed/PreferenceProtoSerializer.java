package unnamed;

/**
 * Only forwards the message to MessageBuilder and adds no behaviour of its own.
 */
public final class PreferenceProtoSerializer extends MessageBuilder {
    public PreferenceProtoSerializer(androidx.datastore.preferences.protobuf.e message) {
        super(message);
    }
}
