/*
 * Three mutable Object fields stay null until assigned, and whoever reads them has to cast each
 * back to its pipe, coordinator or config type.
 */
package unnamed;

/**
 * What the camera factory adapter builds its app component from (camera-pipe-integration's
 * CameraFactoryAdapter fields): the lazy camera pipe, the camera coordinator and the camera config.
 * Nothing builds CameraComponentFactory.
 */
public class CameraFactoryHolder {
    public Object cameraPipeLazy;
    public Object cameraCoordinator;
    public Object cameraConfig;
}
