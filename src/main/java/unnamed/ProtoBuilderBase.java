/*
 * Keeps one protobuf message fixed at construction. Two cloneBuilder calls return two builders
 * whose edits do not affect each other or the stored message.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/**
 * A builder over one of Tink's (shaded) protobuf messages: it holds the message being built;
 * cloneBuilder gives an independent builder over a copy of it.
 */
public abstract class ProtoBuilderBase {
    public final GeneratedMessageLite message;

    public ProtoBuilderBase(GeneratedMessageLite message) {
        this.message = message;
    }

    public Object cloneBuilder() {
        return message.toBuilder();
    }
}
