package unnamed;

/** R8's name for CameraX's CameraInternal as CameraRepository releases it: release gives the release future. */
public interface la0 {
    cq2 release();
}
