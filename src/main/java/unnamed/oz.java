package unnamed;

import com.github.penfeizhou.animation.gif.decode.Block;

/** R8's name for the GIF library's Block (receive from a GifReader, size). */
public interface oz extends Block {
}
