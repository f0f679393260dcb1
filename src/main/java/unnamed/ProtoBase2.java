/*
 * Stores one protobuf message and hands out builders started from it. Both fields refer to the
 * same object, set once in the constructor.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * Base of the Tink key-data holders (KeyDataBase, ProtobufMessageWrapper): the protobuf message
 * they were made with (held under two names, message and defaultInstance) and a fresh
 * builder copy of it (protobuf-lite's Builder.clone).
 */
public abstract class ProtoBase2 {
    public final GeneratedMessageLite message;
    public final GeneratedMessageLite defaultInstance;

    public ProtoBase2(GeneratedMessageLite message) {
        this.message = message;
        this.defaultInstance = message;
    }

    /**
     * toBuilder returns a new builder carrying the message's contents, so edits made through it
     * leave message unchanged. Each call gives a separate builder.
     */
    public Object cloneBuilder() {
        return message.toBuilder();
    }
}
