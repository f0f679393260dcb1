package unnamed;

/**
 * The kind of media a visual media picker asks for (activity's PickVisualMedia.VisualMediaType):
 * ImageSpec or VideoSpec; MediaMimeTypes gives its MIME type.
 */
public interface MediaSpec {
}
