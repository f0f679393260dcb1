/*
 * A generated-style message type with one shared default instance, which the static initializer
 * creates and registers. dynamicMethod switches on i - 1: 0 returns byte 1, 2 returns message info
 * built from the default instance and a field table, 3 returns a new empty message, 4 returns a
 * ProtoWrapper around the default, and 5 returns the default itself.
 */
package unnamed;

public final class ProtoMessage3 extends Context2 implements Holder {
    private static final ProtoMessage3 DEFAULT_INSTANCE;
    private int bitField0;
    private int bitField1;
    private Context2 header;
    private Context2 metadata;
    private Context2 profile;
    private Context2 thumbnail;
    private Context2 album;
    private Context2 location;
    private Context2 tags;
    private Context2 cover;
    private Context2 filter;
    private Context2 sortOrder;
    private Context2 startTime;
    private Context2 endTime;
    private boolean hasLocation;
    private Context2 pageToken;
    private boolean isLoaded;
    private Context2 sortField;
    private Context2 range;
    private int memoizedHashCode;

    public ProtoMessage3() {
        memoizedHashCode = -1;
    }

    @Override
    public final Object dynamicMethod(int i, Context2 object) {
        // Because of the minus one, i of 2 and any code outside the listed cases fall through to
        // null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objectArray = new Object[]{"", "", FieldInfo.VERIFIER, "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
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
        // The default instance must be assigned before any dynamicMethod call, because cases 2, 4
        // and 5 read DEFAULT_INSTANCE.
        ProtoMessage3 protoMessage3;
        DEFAULT_INSTANCE = protoMessage3 = new ProtoMessage3();
        Context2.registerDefaultInstance(ProtoMessage3.class, protoMessage3);
    }
}
