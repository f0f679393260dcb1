package unnamed;

public final class ProtoMessage3 extends Context2 implements Holder {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private HeaderProto header;
    private MetadataProto metadata;
    private ProfileProto profile;
    private ThumbnailProto thumbnail;
    private AlbumProto album;
    private LocationProto location;
    private TagsProto tags;
    private CoverProto cover;
    private FilterProto filter;
    private ValueProto sortOrder;
    private ValueProto startTime;
    private ValueProto endTime;
    private boolean hasLocation;
    private PageTokenProto pageToken;
    private boolean isLoaded;
    private SortFieldProto sortField;
    private RangeProto range;
    private int memoizedHashCode;

    public ProtoMessage3() {
        memoizedHashCode = -1;
    }

    @Override
    public final Object dispatch(int i, Context2 object) {
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", EnumVerifierHolder.verifier, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
            }
            case 3: {
                return new ProtoMessage3();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        ProtoMessage3 protoMessage3;
        DEFAULT_INSTANCE = protoMessage3 = new ProtoMessage3();
        Context2.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }
}
