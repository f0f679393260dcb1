/*
 * Protobuf-lite builder for KeyFormatProto messages; every build starts from the default instance
 * handed to the constructor.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

/** The builder of KeyFormatProto (a Tink key format: key size and version). */
public final class KeyFormatProtoBuilder extends GeneratedMessageLite.Builder<KeyFormatProto, KeyFormatProtoBuilder> {
    public KeyFormatProtoBuilder(KeyFormatProto defaultInstance) {
        super(defaultInstance);
    }
}
