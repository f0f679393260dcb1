/*
 * Wraps one EmojiMetadataItem and a mutable cache int; isDefaultEmoji reads a single byte from the
 * item's buffer.
 */
package unnamed;

/**
 * Emoji2's TypefaceEmojiRasterizer (the metadata of one emoji): cache holds the glyph check in
 * its low two bits (0 unchecked, 1 no glyph, 2 has glyph); getMetadataItem gives the item.
 */
public final class EmojiMetadata {
    public int cache;
    private final EmojiMetadataItem item;

    public EmojiMetadata(EmojiMetadataItem item) {
        this.item = item;
    }

    public EmojiMetadataItem getMetadataItem() {
        return this.item;
    }

    /** isDefaultEmoji: the item's emojiStyle flag (flatbuffers field 1, vtable offset 6). */
    public boolean isDefaultEmoji() {
        EmojiMetadataItem metadata = this.item;
        int offset = metadata.offset(6);
        // An absent field gives offset 0 and the answer false; otherwise any nonzero byte at the
        // table position plus the field offset means true.
        return offset != 0 && ((java.nio.ByteBuffer) metadata.bb).get(offset + metadata.bbPos) != 0;
    }
}
