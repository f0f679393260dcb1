/*
 * Holds one graph config and a process-wide id, hands out its camera state and session, and builds
 * camera graphs inside a trace section. Both state getters check the disposed flag under a private
 * lock and throw once it is true. createCameraGraph does not check that flag and returns the
 * result of the factory's future.
 */
package unnamed;

import android.os.Trace;

public final class SessionHolder2 {
    public boolean disposed;
    public final int id;
    public final Object lock;
    public final GraphConfig graphConfig;

    public SessionHolder2(GraphConfig graphConfig) {
        this.graphConfig = graphConfig;
        SessionIds idSource = SessionIdHolder.idSource;
        idSource.getClass();
        // The id comes from a shared atomic counter, so each holder gets its own number for
        // toString.
        this.id = SessionIds.nextId.incrementAndGet(idSource);
        this.lock = new Object();
    }

    public final CameraState getCameraState() {
        CameraState cameraState;
        // The disposed check and the read happen under the same lock; the returned state is then
        // used outside it.
        synchronized (this.lock) {
            if (!this.disposed) {
                cameraState = (CameraState) this.graphConfig.cameraStateRef.get();
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
        return cameraState;
    }

    public final Session getGraphState() {
        Session session;
        synchronized (this.lock) {
            if (!this.disposed) {
                session = (Session) this.graphConfig.sessionRef.get();
            } else {
                throw new IllegalStateException("Check failed.");
            }
        }
        return session;
    }

    /** getGraphState under the name SessionAccessor calls. */
    public final Session getSession() {
        return getGraphState();
    }

    public final CompleterCallback createCameraGraph(RequestParams params, CameraOptions cameraOptions) {
        // The section name ends with the camera id in the printed form from PipeInfo.formatId.
        String sectionName = "CXCP#CameraGraph-" + PipeInfo.formatId(params.cameraId);
        try {
            // The section opens inside try, so finally closes it even when building or waiting for
            // the graph throws.
            Trace.beginSection(sectionName);
            GraphConfig graphConfig = this.graphConfig.cameraGraphConfig;
            GraphRequest taskHolder = new GraphRequest(params, cameraOptions);
            CameraGraphFactory cameraGraphFactory = new CameraGraphFactory(graphConfig, taskHolder);
            return (CompleterCallback) cameraGraphFactory.future.get();
        } finally {
            Trace.endSection();
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "CameraPipe-" + this.id;
    }
}
