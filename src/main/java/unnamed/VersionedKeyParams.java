package unnamed;

import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class VersionedKeyParams extends com.google.crypto.tink.shaded.protobuf.e {
    private static final VersionedKeyParams DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ProtoParams params_;
    private int version_;
    private h40 keyValue_ = h40.Y;

    public static VersionedKeyParams parseFrom(h40 byteString, ng1 extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyParams) com.google.crypto.tink.shaded.protobuf.e.r(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final h40 getKeyValue() {
        return this.keyValue_;
    }

    public final ProtoParams getParams() {
        ProtoParams protoParams = this.params_;
        return protoParams == null ? ProtoParams.getDefaultInstance() : protoParams;
    }

    public final int getVersion() {
        return this.version_;
    }


    @Override
    public final Object i(int method) {
        switch (Exceptions.ordinal(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"version_", "keyValue_", "params_"};
                return new y64(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VersionedKeyParams();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        VersionedKeyParams defaultInstance = new VersionedKeyParams();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.crypto.tink.shaded.protobuf.e.t(VersionedKeyParams.class, defaultInstance);
    }

    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.h();
    }

    public static void clearVersion(VersionedKeyParams params) {
        params.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyParams params, ArrayByteString keyValue) {
        params.getClass();
        params.keyValue_ = keyValue;
    }

    public static void setParams(VersionedKeyParams params, ProtoParams value) {
        params.getClass();
        value.getClass();
        params.params_ = value;
    }
}
