package unnamed;

/** CameraX's ImageReaderProxy under a second short name (the reader ObjectWrapper2 wraps): the same members as b82. */
public interface wv4 extends b82 {
}
