package unnamed;

import java.io.IOException;

/** A GIF block the parser does not know (the GIF library's GifParser.FormatException). */
public final class UnknownGifBlockException extends IOException {
}
