package unnamed;

/** R8's other name for CameraX's ImageReaderProxy (the reader ObjectWrapper2 wraps): the same members as b82. */
public interface wv4 extends b82 {
}
