/*
 * Message with three Context2 record fields, two of which have static setters that also mark
 * bitField; one shared default instance is registered when the class loads.
 */
package unnamed;

public final class DeviceRecordsMessage extends Context2 implements Holder {
    private static final DeviceRecordsMessage DEFAULT_INSTANCE = new DeviceRecordsMessage();
    /**
     * Bit 1 marks primaryRecord as set and bit 2 marks secondaryRecord, so setting both gives 3.
     */
    private int bitField;
    private Context2 extraRecord;
    private Context2 primaryRecord;
    private Context2 secondaryRecord;

    static {
        Context2.registerDefaultInstance(DeviceRecordsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Returns DEFAULT_INSTANCE.createBuilder() cast to ProtoWrapper, not the instance itself.
     */
    public static ProtoWrapper getDefaultInstance() {
        return (ProtoWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimaryRecord(DeviceRecordsMessage message, Context2 record) {
        message.primaryRecord = record;
        message.bitField |= 1;
    }

    public static void setSecondaryRecord(DeviceRecordsMessage message, Context2 record) {
        message.secondaryRecord = record;
        message.bitField |= 2;
    }

    @Override
    public final Object dynamicMethod(int method, Context2 other) {
        // Codes are shifted by one: 1 gives byte 1, 3 a ProtoReflection, 4 a new message, 5 a new
        // ProtoWrapper and 6 the shared instance; any other code, 2 included, gives null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new ProtoReflection(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DeviceRecordsMessage();
            }
            case 4: {
                return new ProtoWrapper(DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
