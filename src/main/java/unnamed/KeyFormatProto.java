package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeyFormatProto extends com.google.crypto.tink.shaded.protobuf.e {
    private static final KeyFormatProto DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 3;
    private int keySize_;
    private int version_;

    static {
        KeyFormatProto defaultInstance = new KeyFormatProto();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.e.t(KeyFormatProto.class, defaultInstance);
    }

    public static void setKeySize(KeyFormatProto proto, int keySize) {
        proto.keySize_ = keySize;
    }

    public static KeyFormatProtoBuilder newBuilder() {
        return (KeyFormatProtoBuilder) DEFAULT_INSTANCE.h();
    }

    public static KeyFormatProto parseFrom(AbstractByteString data, ExtensionRegistry extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyFormatProto) com.google.crypto.tink.shaded.protobuf.e.r(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    @Override
    public final Object i(int method) {
        switch (Exceptions.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                Object[] args = new Object[]{"keySize_", "version_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", args);
            }
            case 3:
                return new KeyFormatProto();
            case 4:
                return new KeyFormatProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class clazz = KeyFormatProto.class;
                    synchronized (clazz) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParser();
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
