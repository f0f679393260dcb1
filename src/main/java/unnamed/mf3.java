package unnamed;

/** A holder of a camera configuration (f = the configuration). */
public interface mf3 {
    androidx.camera.core.impl.Config f();
}
