/*
 * Keeps the full media type string, parameters included, plus a charset name parsed out of it.
 * charsetOf turns that name into a Charset, or into null.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * A body's media type ("type/subtype; charset=..."), as request bodies (DrawModifierNode2,
 * StreamContent) report it and GenericDispatcher.parseBody reads its charset.
 */
public class FrameMetadata {
    public final String mediaType;
    public final String charset;

    public FrameMetadata(String mediaType, String charset) {
        this.mediaType = mediaType;
        this.charset = charset;
    }

    /** Parses "type/subtype; charset=name"; the charset may be absent. */
    public static FrameMetadata parse(String value) {
        String charset = null;
        // For example, text/plain; charset="UTF-8" yields the trimmed part charset="UTF-8".
        // Skipping eight characters and dropping the quotes leaves UTF-8. When several charset
        // parts appear, the last one wins.
        for (String part : value.split(";")) {
            String p = part.trim();
            if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                charset = p.substring(8).replace("\"", "").trim();
            }
        }
        return new FrameMetadata(value, charset);
    }

    /** The named charset, or null when none is named or it is not supported. */
    public static Charset charsetOf(FrameMetadata type) {
        if (type.charset == null) {
            return null;
        }
        try {
            return Charset.forName(type.charset);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
