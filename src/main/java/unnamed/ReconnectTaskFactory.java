/*
 * A no-argument function for lazy initialization. Each invoke reads
 * SharedDispatcherSet.DEFAULT.reconnectTask at call time, so the result is the shared task and
 * does not depend on this activity or on kind.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import com.velveza.libraryasustormonitor.nas.BaseNasStatusActivity;

/**
 * Lazily supplies a status screen with the shared ReconnectTask that sends the user back to the
 * main screen.
 */
public final class ReconnectTaskFactory implements Function0 {
    public final int kind;
    public final BaseNasStatusActivity activity;

    public ReconnectTaskFactory(int kind, BaseNasStatusActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        return SharedDispatcherSet.DEFAULT.reconnectTask;
    }
}
