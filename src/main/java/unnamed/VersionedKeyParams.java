/*
 * Protocol buffer lite message from Tink's shaded runtime holding a version int (field 1), a
 * keyValue byte string (field 2) and a nested ProtoParams message (field 3). The default instance
 * is built and registered when the class loads. Parsing, building and reflection all go through
 * dynamicMethod, which the runtime calls with a MethodToInvoke, and the static setters write the
 * fields of a given instance directly.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;

public final class VersionedKeyParams extends GeneratedMessageLite<VersionedKeyParams, VersionedKeyParams.Builder> {
    private static final VersionedKeyParams DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static final int PARAMS_FIELD_NUMBER = 3;
    private static volatile Parser<VersionedKeyParams> PARSER = null;
    public static final int VERSION_FIELD_NUMBER = 1;
    private ProtoParams params_;
    private int version_;
    /**
     * Starts as ByteString.EMPTY rather than null.
     */
    private ByteString keyValue_ = ByteString.EMPTY;

    public static VersionedKeyParams parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedKeyParams) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final ProtoParams getParams() {
        ProtoParams protoParams = this.params_;
        // An unset params field reads as ProtoParams' default instance, never null.
        return protoParams == null ? ProtoParams.getDefaultInstance() : protoParams;
    }

    public final int getVersion() {
        return this.version_;
    }


    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        // Dispatches on the MethodToInvoke ordinal: 0 reports initialized (byte 1), 1 returns
        // null, 2 builds message info from the three field names, 3 a new instance, 4 a builder, 5
        // the default instance and 6 the shared parser; any other ordinal throws.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{"version_", "keyValue_", "params_"};
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new VersionedKeyParams();
            case 4:
                return new Builder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the volatile PARSER creates the parser at most once,
                // even when threads race.
                Parser<VersionedKeyParams> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedKeyParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<VersionedKeyParams>(DEFAULT_INSTANCE);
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
        registerDefaultInstance(VersionedKeyParams.class, defaultInstance);
    }

    public static Builder newBuilder() {
        // Builders start from the default instance.
        return (Builder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void clearVersion(VersionedKeyParams params) {
        params.version_ = 0;
    }

    public static void setKeyValue(VersionedKeyParams params, ByteString keyValue) {
        // getClass throws NullPointerException for a null message before any field is written.
        params.getClass();
        params.keyValue_ = keyValue;
    }

    public static void setParams(VersionedKeyParams params, ProtoParams value) {
        params.getClass();
        // Both the message and the new params value are null-checked this way.
        value.getClass();
        params.params_ = value;
    }

    /** The builder of VersionedKeyParams. */
    public static final class Builder extends GeneratedMessageLite.Builder<VersionedKeyParams, Builder> {
        public Builder(VersionedKeyParams defaultInstance) {
            super(defaultInstance);
        }
    }
}
