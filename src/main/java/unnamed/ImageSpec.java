/*
 * Holds one shared instance, so callers pass INSTANCE instead of making new ones.
 */
package unnamed;

/** Images only (PickVisualMedia.ImageOnly): MIME type image/*. */
public final class ImageSpec implements MediaSpec {
    public static final ImageSpec INSTANCE = new ImageSpec();
}
