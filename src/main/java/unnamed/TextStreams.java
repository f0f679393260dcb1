/*
 * Static bridge; all remaining content of the reader is buffered in memory as one String.
 */
package unnamed;

import java.io.Reader;

/** Kotlin's kotlin.io reader functions under the name the Java code calls (readText reads to the end). */
public final class TextStreams {
    private TextStreams() {
    }

    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
