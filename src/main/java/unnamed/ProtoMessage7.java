/*
 * Protobuf message with flags, counters, a byte payload and a title. maxLines starts at -1 and
 * visible and active start as true. The static block registers a shared default instance.
 * dynamicMethod answers the runtime's requests for this message type.
 */
package unnamed;

public final class ProtoMessage7 extends Context2 implements Holder {
    private static final ProtoMessage7 DEFAULT_INSTANCE = new ProtoMessage7();
    private int bitField0;
    private boolean enabled;
    private int limit;
    private boolean flagSet;
    private int version;
    private int count;
    private boolean locked;
    private int maxLines = -1;
    private com.google.crypto.tink.shaded.protobuf.ByteString payload = com.google.crypto.tink.shaded.protobuf.ByteString.EMPTY;
    private String title = "";
    private boolean visible = true;
    private boolean active = true;

    static {
        Context2.registerDefaultInstance(ProtoMessage7.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Context2 other) {
        // The switch runs on method minus one. Example: method 1 returns (byte)1, 3 the
        // ProtoReflection, 4 a new message, 5 a ProtoPair around the default instance, and 6 the
        // default instance itself. Method 2 and any other value return null.
        method -= 1;
        if(method != 0) {
            if(method != 2) {
                if(method != 3) {
                    return method != 4 ? method != 5 ? null : ProtoMessage7.DEFAULT_INSTANCE :
                            new ProtoPair(27, ProtoMessage7.DEFAULT_INSTANCE);
                }
                
                return new ProtoMessage7();
            }
            
            Object[] objects = new Object[]{"", "", "", "", FieldInfo.PRIMARY, "", "", "", "", "", 
                    "", FieldInfo.SECONDARY, 
                    "", FieldInfo.SECONDARY, ""};
            return new ProtoReflection(ProtoMessage7.DEFAULT_INSTANCE, 
                    "", 
                    objects);
        }
        
        return (byte)1;
    }
}
