/*
 * Holds a format and size that are filled in before an ImageInfo copies them; kind and flag are
 * fixed at construction.
 */
package unnamed;

/** The image part of a log record before it is built: the format and the size in bytes. */
public final class ImageInfoBuilder {
    public final int kind;
    public final boolean flag;
    public ImageFormatKind format;
    public int size;

    public ImageInfoBuilder(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
