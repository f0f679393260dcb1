/*
 * A scope interface adding nothing beyond what CameraManagerProvider declares.
 */
package unnamed;

public interface ViewportScope extends CameraManagerProvider {
}
