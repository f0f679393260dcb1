package unnamed;

/** CameraX's Config (androidx.camera.core.impl.Config), as MutableOptions is one. */
public interface t63 extends androidx.camera.core.impl.Config {
}
