/*
 * Pairs request params with camera options as one request. Both are fixed at construction, and the
 * class is open to subclasses.
 */
package unnamed;

/** A request to build a camera graph: its config and options (SessionHolder2.createCameraGraph). */
public class GraphRequest {
    public final RequestParams params;
    public final CameraOptions options;

    public GraphRequest(RequestParams params, CameraOptions options) {
        this.params = params;
        this.options = options;
    }
}
