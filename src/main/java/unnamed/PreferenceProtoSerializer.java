/*
 * Builder for a protobuf-lite message that passes the given message straight to
 * GeneratedMessageLite.Builder.
 */
package unnamed;

public final class PreferenceProtoSerializer extends androidx.datastore.preferences.protobuf.GeneratedMessageLite.Builder {
    public PreferenceProtoSerializer(androidx.datastore.preferences.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
