package unnamed;

import com.github.penfeizhou.animation.gif.decode.Block;

/** The GIF library's Block (receive from a GifReader, size). */
public interface oz extends Block {
}
