package unnamed;

/** R8's name for ImageReaderProxy.OnImageAvailableListener (f = onImageAvailable). */
public interface a82 {
    void f(b82 reader);
}
