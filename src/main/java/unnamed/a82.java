package unnamed;

/** CameraX's ImageReaderProxy.OnImageAvailableListener under its short name (f = onImageAvailable). */
public interface a82 {
    void f(b82 reader);
}
