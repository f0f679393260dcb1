package unnamed;

/** CameraX's ImageReaderProxy under a second short name (the reader ObjectWrapper2 wraps): the same members as CameraImageReader. */
public interface wv4 extends CameraImageReader {
}
