/*
 * An IOException whose message is always "Gif Format error", so callers can catch it as any
 * IOException.
 */
package unnamed;

import java.io.IOException;

public final class GifFormatException extends IOException {
   public GifFormatException() {
      super("Gif Format error");
   }
}
