/*
 * Holds a resource provider and a queue of capture requests. submit only appends, so requests stay
 * in order and the same request can be queued twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A still-capture request control (camera-pipe-integration's StillCaptureRequestControl), as
 * DispatchLambda kind 12 reads it: the threads it resubmits a request on when the camera closed
 * under it, and the requests waiting to be submitted.
 */
public class StillCaptureControl {
    public ResourceProvider resources;
    public final List<LocalDataSource> pendingRequests = new ArrayList<>();

    /** Queues the request again (a capture that failed because the camera closed). */
    public void submit(LocalDataSource request) {
        pendingRequests.add(request);
    }
}
