/*
 * IOException that reports malformed WebP data with a fixed message.
 */
package unnamed;

import java.io.IOException;

public final class WebpFormatException extends IOException {
    public WebpFormatException() {
        super("WebP Format error");
    }
}
