/*
 * Picks an empty GIF block object from the next byte of a GifReader, read with peek. Each of the
 * four recognised label bytes gets a new block. Both text-extension variants start with an empty
 * sub-block list, and the application extension starts with a loop count of -1.
 */
package unnamed;

import com.github.penfeizhou.animation.gif.decode.Block;
import com.github.penfeizhou.animation.gif.io.GifReader;

import java.io.IOException;
import java.util.ArrayList;

public abstract class GifBlockParser implements Block {

    public static GifBlockParser parseBlock(GifReader reader) throws IOException {
        byte blockId = reader.peek();
        switch (blockId) {
            case (byte) 0xF9:
                return new GraphicControlExtensionBlock();
            case (byte) 0x01: {
                GifTextExtension block = new GifTextExtension(1);
                block.subBlocks = new ArrayList();
                return block;

            }
            case (byte) 0xFE: {
                GifTextExtension block = new GifTextExtension(0);
                block.subBlocks = new ArrayList();
                return block;

            }
            case (byte) 0xFF: {
                GifApplicationExtension extension = new GifApplicationExtension();
                extension.loopCount = -1;
                return extension;
            }
            default:
                // Any other byte, zero included, stops parsing with UnknownGifBlockException.
                throw new UnknownGifBlockException();
        }
    }

}
