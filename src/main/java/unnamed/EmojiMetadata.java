package unnamed;

/**
 * Emoji2's TypefaceEmojiRasterizer (the metadata of one emoji): cache holds the glyph check in
 * its low two bits (0 unchecked, 1 no glyph, 2 has glyph); getMetadataItem gives the item.
 */
public final class EmojiMetadata {
    public int cache;
    private final sw2 item;

    public EmojiMetadata(sw2 item) {
        this.item = item;
    }

    public sw2 getMetadataItem() {
        return this.item;
    }

    /** isDefaultEmoji: the item's emojiStyle flag (flatbuffers field 1, vtable offset 6). */
    public boolean isDefaultEmoji() {
        sw2 metadata = this.item;
        int offset = metadata.a(6);
        return offset != 0 && ((java.nio.ByteBuffer) metadata.d0).get(offset + metadata.X) != 0;
    }
}
