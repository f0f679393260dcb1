/*
 * Protobuf-lite message with two int fields, key size (field 2) and version (field 3), built on
 * the shaded protobuf runtime. A static default instance, registered when the class loads, serves
 * as the prototype for builders, parsing and the lazily created parser. dynamicMethod answers the
 * runtime's per-operation requests.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class KeyFormatProto extends GeneratedMessageLite<KeyFormatProto, KeyFormatProtoBuilder> {
    private static final KeyFormatProto DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile Parser<KeyFormatProto> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeyFormatProto defaultInstance = new KeyFormatProto();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(KeyFormatProto.class, defaultInstance);
    }

    /**
     * Writes keySize_ directly on the given instance.
     */
    public static void setKeySize(KeyFormatProto proto, int keySize) {
        proto.keySize_ = keySize;
    }

    public static KeyFormatProtoBuilder newBuilder() {
        return (KeyFormatProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static KeyFormatProto parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyFormatProto) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Ordinals follow MethodToInvoke: 0 is the memoized is-initialized value (always 1), 1
        // sets it (ignored here), 2 is the message info naming the two fields in schema order, 3 a
        // new mutable instance, 4 a new builder, 5 the default instance and 6 the parser.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] args = new Object[]{"keySize_", "version_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", args);
            }
            case 3:
                return new KeyFormatProto();
            case 4:
                return new KeyFormatProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<KeyFormatProto> parser = PARSER;
                // Double-checked locking on the volatile PARSER, so concurrent first calls still
                // create a single parser.
                if (parser == null) {
                    Class clazz = KeyFormatProto.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<KeyFormatProto>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getKeySize() {
        return this.keySize_;
    }
}
