/*
 * Consumes a plain-text or comment extension from the reader. It keeps the data sub-blocks and
 * discards the fields of the plain-text header.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.decode.DataSubBlock;
import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;
import java.util.List;

/**
 * A GIF plain-text (kind 1, 0x01) or comment (kind 0, 0xFE) extension: its data sub-blocks up to
 * the terminator go into subBlocks; a plain-text block first has its fixed header (block size,
 * text grid position and size, cell size, colours).
 */
public final class GifTextExtension extends GifBlockParser {
    public final int kind;
    public List subBlocks;

    public GifTextExtension(int kind) {
        this.kind = kind;
    }

    @Override
    public void receive(GifReader reader) throws IOException {
        // Any kind other than 1 skips the header, so kind 0 goes straight to the sub-blocks.
        if (kind == 1) {
            // These reads only move the reader past the header; none of the values is kept.
            reader.peek();
            reader.readUInt16();
            reader.readUInt16();
            reader.readUInt16();
            reader.readUInt16();
            reader.peek();
            reader.peek();
            reader.peek();
            reader.peek();
        }
        DataSubBlock block;
        // The terminating sub-block ends the loop and is not stored; every sub-block before it is
        // added in order.
        while (!(block = DataSubBlock.retrieve(reader)).isTerminal()) {
            subBlocks.add(block);
        }
    }

    @Override
    public int size() {
        return 0;
    }
}
