package unnamed;

/** CameraX's ImageReaderProxy as the reader ObjectWrapper2 wraps: the same members as CameraImageReader. */
public interface WrappedImageReaderProxy extends CameraImageReader {
}
