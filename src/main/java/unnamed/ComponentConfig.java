/*
 * Holds the parts of a camera app component as public mutable fields that are filled one at a
 * time; nothing here checks that a field is set before it is read.
 */
package unnamed;

import android.content.Context;

/**
 * The config of a camera app component (camera-pipe-integration's CameraAppConfig), filled field
 * by field: context, executors, camera pipe, interop callbacks, coordinator, camera config.
 */
public final class ComponentConfig {
    /**
     * Fixed at construction; all other fields start null.
     */
    public final int kind;
    public Context context;
    public ExecutorHolder executorHolder;
    public SessionHolder2 cameraPipe;
    public InteropCallbacks interopCallbacks;
    public CameraCoordinator coordinator;
    public CameraConfig config;

    public ComponentConfig(int kind) {
        this.kind = kind;
    }
}
