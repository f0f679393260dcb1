/*
 * Bundles what one camera graph needs: camera id, session mode, default capture listeners,
 * scheduler and session handle. It adds two atomic slots, for camera state and session, that other
 * code sets and reads. cameraGraphConfig is never null, because it is either the given config or
 * this one.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Configuration of one camera graph (camera2-pipe's CameraGraph.Config as the provider
 * groups read it): the camera it opens, its session mode, the default capture listeners and the
 * shared state the session holders read.
 */
public final class GraphConfig {
    public final String cameraId;
    public final int sessionMode;
    public final List<CaptureListener> defaultListeners;
    public final Scheduler scheduler;
    public final Object sessionHandle;
    public final GraphConfig cameraGraphConfig;
    /**
     * Both slots start empty; AtomicReference lets threads swap camera state and session without a
     * lock.
     */
    public final AtomicReference<Object> cameraStateRef = new AtomicReference<>();
    public final AtomicReference<Object> sessionRef = new AtomicReference<>();

    public GraphConfig(String cameraId, int sessionMode, List<CaptureListener> defaultListeners,
                       Scheduler scheduler, Object sessionHandle, GraphConfig cameraGraphConfig) {
        this.cameraId = cameraId;
        this.sessionMode = sessionMode;
        this.defaultListeners = defaultListeners;
        this.scheduler = scheduler;
        this.sessionHandle = sessionHandle;
        // A graph made without its own camera graph configuration uses itself.
        this.cameraGraphConfig = cameraGraphConfig != null ? cameraGraphConfig : this;
    }
}
