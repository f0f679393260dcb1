/*
 * A stateless marker; INSTANCE is shared and compared by identity.
 */
package unnamed;

/** The video-and-image kind of MediaMimeTypes (PickVisualMedia.ImageAndVideo): no single MIME type. */
public final class VideoSpec implements MediaSpec {
    public static final VideoSpec INSTANCE = new VideoSpec();
}
