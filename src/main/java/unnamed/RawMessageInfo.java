/*
 * Keeps a lite message's schema pieces and decodes the flags value at the start of info. isProto2
 * and isMessageSetWireFormat each decode that value again on every call and then test a single
 * bit.
 */
package unnamed;

/**
 * Schema description of a generated lite message: the default instance, the encoded info string
 * (field numbers, types and flags) and the objects it refers to (field names, nested types). The
 * first value in info is the message flags: bit 0 set means proto2 syntax, bit 1 message-set wire
 * format. Values of 0xD800 and above continue in the next char, 13 bits each.
 */
public final class RawMessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    public final Object getDefaultInstance() {
        return this.defaultInstance;
    }

    public final String getStringInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }

    /** Decodes the flags value at the start of info. */
    public final int getFlags() {
        int position = 0;
        // info must hold at least one char, or charAt throws. A first char below 0xD800 is the
        // whole value: a first char of 3 gives flags 3, so both isProto2 and
        // isMessageSetWireFormat return true.
        int value = this.info.charAt(position++);
        if (value < 0xD800) {
            return value;
        }
        // Each continuation char adds its low 13 bits, shifted 13 places further left than the
        // previous char's. The first char below 0xD800 ends the value and supplies the highest
        // bits at the final shift.
        int result = value & 0x1FFF;
        int shift = 13;
        while ((value = this.info.charAt(position++)) >= 0xD800) {
            result |= (value & 0x1FFF) << shift;
            shift += 13;
        }
        return result | (value << shift);
    }

    public final boolean isProto2() {
        return (getFlags() & 0x1) == 0x1;
    }

    public final boolean isMessageSetWireFormat() {
        return (getFlags() & 0x2) == 0x2;
    }
}
