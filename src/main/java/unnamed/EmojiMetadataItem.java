/*
 * Points at a flatbuffers table in a ByteBuffer and looks up field offsets through its vtable.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * Emoji2's flatbuffers MetadataItem (a flatbuffers Table): bbPos the table's position, bb its
 * ByteBuffer; offset(vtableOffset) = __offset, the field's offset in the table or 0 when the field
 * is absent.
 */
public final class EmojiMetadataItem {
    public int bbPos;
    public Object bb;

    public EmojiMetadataItem(ByteBuffer buffer, int position) {
        this.bb = buffer;
        this.bbPos = position;
    }

    public int offset(int vtableOffset) {
        ByteBuffer bb = (ByteBuffer) this.bb;
        // The int at the table start is a signed distance back to the vtable: bbPos 100 holding
        // -20 puts the vtable at 120.
        int vtable = this.bbPos - bb.getInt(this.bbPos);
        // The vtable's first short is its byte length; a field past it, e.g. offset 6 in a 6-byte
        // vtable, is absent and gives 0.
        return vtableOffset < bb.getShort(vtable) ? bb.getShort(vtable + vtableOffset) : 0;
    }
}
