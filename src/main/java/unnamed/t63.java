package unnamed;

/** CameraX's Config (androidx.camera.core.impl.Config), as k73 is one. */
public interface t63 extends androidx.camera.core.impl.Config {
}
