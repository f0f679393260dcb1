/*
 * Protocol-buffer field encoding plus a holder for a map of fields. writeField writes one value
 * with its tag, choosing the encoding from the field type's ordinal. Instances wrap a
 * FieldEntryMap; makeImmutable freezes nested messages and the map once, and equals and hashCode
 * defer to that map. The static block builds one frozen instance at class load and keeps no
 * reference to it.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class ProtoMessage6
{
    public static final int STABILITY = 0;
    /**
     * Set once by makeImmutable and never cleared, so later calls return at once.
     */
    public boolean immutable;
    public final FieldEntryMap fields;

    public ProtoMessage6()
    {
        this.fields = FieldEntryMap.create();
    }

    public static void writeField(ProtoWriter destination, FieldType fieldType, int fieldNumber, Object value)
    {
        // Groups carry no length prefix: the sub-message sits between a start tag of wire type 3
        // and an end tag of wire type 4 with the same field number.
        if (fieldType == FieldType.GROUP)
        {
            androidx.datastore.preferences.protobuf.a subMessage = (androidx.datastore.preferences.protobuf.a) value;
            destination.writeTag(fieldNumber, 3);
            subMessage.b(destination);
            destination.writeTag(fieldNumber, 4);
            return;
        }
        destination.writeTag(fieldNumber, fieldType.wireType);
        switch (fieldType.ordinal())
        {
            case 0:
                // Doubles and floats go out as their raw IEEE bits, so NaN payloads are kept as
                // they are.
                destination.writeFixed64(Double.doubleToRawLongBits(((Double) value).doubleValue()));
                return;
            case 1:
                destination.writeFixed32(Float.floatToRawIntBits(((Float) value).floatValue()));
                return;
            case 2:
                destination.writeVarint64(((Long) value).longValue());
                return;
            case 3:
                destination.writeVarint64(((Long) value).longValue());
                return;
            case 4:
                destination.writeInt32(((Integer) value).intValue());
                return;
            case 5:
                destination.writeFixed64(((Long) value).longValue());
                return;
            case 6:
                destination.writeFixed32(((Integer) value).intValue());
                return;
            case 7:
                // Booleans are written as a single byte, 1 or 0.
                destination.writeBool((byte) (((Boolean) value).booleanValue() ? 1 : 0));
                return;
            case 8:
                // A value already held as ByteString2 is written as bytes; any other value must be
                // a String.
                if (value instanceof ByteString2)
                {
                    destination.writeBytes((ByteString2) value);
                    return;
                }
                else
                {
                    destination.writeString((String) value);
                    return;
                }
            case 9:
                ((androidx.datastore.preferences.protobuf.a) value).b(destination);
                return;
            case 10:
                androidx.datastore.preferences.protobuf.a message = (androidx.datastore.preferences.protobuf.a) value;
                // A varint from a(null) precedes the message body.
                destination.writeVarint32(((androidx.datastore.preferences.protobuf.e) message).a(null));
                message.b(destination);
                return;
            case 11:
                if (value instanceof ByteString2)
                {
                    destination.writeBytes((ByteString2) value);
                    return;
                }
                else
                {
                    // Raw byte arrays are length-prefixed with the whole array from offset 0, e.g.
                    // a 3-byte array writes 3 and then those 3 bytes.
                    byte[] bytes = (byte[]) value;
                    int offset = 0;
                    int length = bytes.length;
                    destination.writeVarint32(length);
                    destination.writeRawBytes(bytes, offset, length);
                    return;
                }
            case 12:
                destination.writeVarint32(((Integer) value).intValue());
                return;
            case 13:
                destination.writeInt32(((Integer) value).intValue());
                return;
            case 14:
                destination.writeFixed32(((Integer) value).intValue());
                return;
            case 15:
                destination.writeFixed64(((Long) value).longValue());
                return;
            case 16:
                int n = ((Integer) value).intValue();
                // Zigzag mapping keeps small negatives short: -1 gives (-1) ^ (-2) = 1, 1 gives 0
                // ^ 2 = 2, and -2 gives (-1) ^ (-4) = 3.
                destination.writeVarint32((n >> 31) ^ (n << 1));
                return;
            case 17:
                long l = ((Long) value).longValue();
                // The same zigzag mapping on 64 bits, with the sign spread by the shift of 63.
                destination.writeVarint64((l >> 63) ^ (l << 1));
                return;
            default:
                return;
        }
    }

    public final void makeImmutable()
    {
        if (this.immutable)
        {
            return;
        }
        FieldEntryMap messageInfo = this.fields;
        int fieldCount = messageInfo.entries.size();
        // Each array entry whose value is a generated message is frozen through its schema, and
        // h() is then called on it.
        for (int i = 0; i < fieldCount; i++)
        {
            Map.Entry entry = messageInfo.entryAt(i);
            if (entry.getValue() instanceof androidx.datastore.preferences.protobuf.e)
            {
                androidx.datastore.preferences.protobuf.e dynamicMessage = (androidx.datastore.preferences.protobuf.e) entry.getValue();
                SchemaRegistry registry = SchemaRegistry.INSTANCE;
                registry.schemaFor(dynamicMessage.getClass()).makeImmutable(dynamicMessage);
                dynamicMessage.h();
            }
        }
        // While the map itself is still mutable, any entry, in the array or the overflow, ends in
        // a ClassCastException, so only a map without entries reaches the freezing step.
        if (!messageInfo.immutable)
        {
            if (messageInfo.entries.size() > 0)
            {
                messageInfo.entryAt(0).getKey().getClass();
                throw new ClassCastException();
            }
            Iterator iterator = messageInfo.overflowEntries().iterator();
            if (iterator.hasNext())
            {
                ((Map.Entry) iterator.next()).getKey().getClass();
                throw new ClassCastException();
            }
        }
        if (!messageInfo.immutable)
        {
            Map<Object, Object> mapF;
            // An empty overflow map is swapped for the shared empty map and any other becomes an
            // unmodifiable view, so later writes through it throw.
            if (messageInfo.overflowMap.isEmpty())
            {
                mapF = Collections.EMPTY_MAP;
            }
            else
            {
                mapF = Collections.unmodifiableMap(messageInfo.overflowMap);
            }
            messageInfo.overflowMap = mapF;
            Map<Object, Object> mapG;
            if (messageInfo.descendingOverflowMap.isEmpty())
            {
                mapG = Collections.EMPTY_MAP;
            }
            else
            {
                mapG = Collections.unmodifiableMap(messageInfo.descendingOverflowMap);
            }
            messageInfo.descendingOverflowMap = mapG;
            messageInfo.immutable = true;
        }
        // The holder's flag is set last, after the map is frozen.
        this.immutable = true;
    }

    @Override
    public final Object clone()
    {
        // The copy starts with a new map and is returned as it is only when neither part of the
        // source holds an entry.
        ProtoMessage6 copy = new ProtoMessage6();
        FieldEntryMap source = this.fields;
        if (source.entries.size() > 0)
        {
            Map.Entry mapEntry = source.entryAt(0);
            Object key = mapEntry.getKey();
            ClassCastException fe = new ClassCastException();
            // A null key ends in throw null, which raises NullPointerException; any other key
            // raises the ClassCastException built just above.
            if (key == null)
            {
                mapEntry.getValue();
                throw null;
            }
            throw fe;
        }
        Iterator iterator = source.overflowEntries().iterator();
        if (iterator.hasNext())
        {
            Map.Entry mapEntry2 = (Map.Entry) iterator.next();
            Object key2 = mapEntry2.getKey();
            ClassCastException fe2 = new ClassCastException();
            if (key2 == null)
            {
                mapEntry2.getValue();
                throw null;
            }
            throw fe2;
        }
        return copy;
    }

    @Override
    public final boolean equals(Object other)
    {
        // Equal when the other object is a ProtoMessage6 with an equal field map; hashCode uses
        // the same map, so the two stay consistent.
        if (this == other)
        {
            return true;
        }
        if (!(other instanceof ProtoMessage6))
        {
            return false;
        }
        ProtoMessage6 extendableMessage = (ProtoMessage6) other;
        return this.fields.equals(extendableMessage.fields);
    }

    @Override
    public final int hashCode()
    {
        return this.fields.hashCode();
    }

    static
    {
        // Builds a frozen instance when the class loads; the result is not kept.
        new ProtoMessage6(0);
    }

    public ProtoMessage6(int n)
    {
        FieldEntryMap messageInfo = FieldEntryMap.create();
        this.fields = messageInfo;
        // The second call returns at once because the first one set immutable.
        makeImmutable();
        makeImmutable();
    }
}
