package unnamed;

/** CameraX's CameraInternal as CameraRepository releases it: release gives the release future. */
public interface la0 {
    cq2 release();
}
