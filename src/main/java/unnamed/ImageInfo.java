/*
 * A fixed copy of a builder's format and byte size, taken once at construction.
 */
package unnamed;

/** The image part of a log record: its format and size in bytes. */
public final class ImageInfo {
    public final ImageFormatKind format;
    public final int size;

    public ImageInfo(ImageInfoBuilder builder) {
        this.format = builder.format;
        this.size = builder.size;
    }
}
