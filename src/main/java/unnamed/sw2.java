package unnamed;

import java.nio.ByteBuffer;

/**
 * Emoji2's flatbuffers MetadataItem (a flatbuffers Table): X the table's position
 * (bb_pos), d0 its ByteBuffer; a(vtableOffset) = __offset, the field's offset in the table or 0 when
 * the field is absent.
 */
public final class sw2 {
    public int X;
    public Object d0;

    public sw2(ByteBuffer buffer, int position) {
        this.d0 = buffer;
        this.X = position;
    }

    public int a(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) this.d0;
        int vtable = this.X - bb.getInt(this.X);
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
