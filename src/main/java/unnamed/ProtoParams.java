package unnamed;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.Parser;

/**
 * The parameters message of a VersionedKeyParams key (a Tink key's params). None of its fields is
 * read, so it is carried as a message without fields.
 */
public final class ProtoParams extends GeneratedMessageLite<ProtoParams, ProtoParams.Builder> {
    private static final ProtoParams DEFAULT_INSTANCE;
    private static volatile Parser<ProtoParams> PARSER = null;

    static {
        ProtoParams defaultInstance = new ProtoParams();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(ProtoParams.class, defaultInstance);
    }

    public static ProtoParams getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                // no fields
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE:
                return new ProtoParams();
            case NEW_BUILDER:
                return new Builder(DEFAULT_INSTANCE);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ProtoParams> parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoParams.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<ProtoParams>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** The builder of ProtoParams. */
    public static final class Builder extends GeneratedMessageLite.Builder<ProtoParams, Builder> {
        public Builder(ProtoParams defaultInstance) {
            super(defaultInstance);
        }
    }
}
