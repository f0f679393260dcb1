/*
 * Describes a request body by its metadata and byte length, and streams it to a ByteSink, which
 * may throw IOException.
 */
package unnamed;

import java.io.IOException;

/** A request body: its metadata (content type), its length in bytes and how it writes itself. */
public abstract class ContentBody {
    public abstract FrameMetadata getMetadata();

    public abstract long getLength();

    public abstract void writeTo(ByteSink sink) throws IOException;
}
