/*
 * Holds only the camera id, final and set once in the constructor.
 */
package unnamed;

/** What a camera graph is created for (camera-pipe's CameraGraph.Config): the camera id. */
public class RequestParams {
    public final String cameraId;

    public RequestParams(String cameraId) {
        this.cameraId = cameraId;
    }
}
