package unnamed;

public final class DeviceRecordsMessage extends Context2 implements Holder {
    private static final DeviceRecordsMessage DEFAULT_INSTANCE = new DeviceRecordsMessage();
    private int bitField;
    private ExtraRecord extraRecord;
    private PrimaryRecord primaryRecord;
    private SecondaryRecord secondaryRecord;

    static {
        Context2.registerDefaultInstance(DeviceRecordsMessage.class, DEFAULT_INSTANCE);
    }

    public static DeviceRecordsBuilder getDefaultInstance() {
        return (DeviceRecordsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setPrimaryRecord(DeviceRecordsMessage message, PrimaryRecord record) {
        message.primaryRecord = record;
        message.bitField |= 1;
    }

    public static void setSecondaryRecord(DeviceRecordsMessage message, SecondaryRecord record) {
        message.secondaryRecord = record;
        message.bitField |= 2;
    }

    @Override
    public final Object dispatch(int method, Context2 other) {
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", "", ""};
                return new MessageSchema(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new DeviceRecordsMessage();
            }
            case 4: {
                return new DeviceRecordsBuilder(DEFAULT_INSTANCE);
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
