/*
 * Holds the camera library's single QuirkSettingsHolder behind a singleton. INSTANCE builds its
 * Observers when the class loads, and schedule only forwards the executor and consumer to the
 * holder's observe.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettings;
import androidx.camera.core.impl.QuirkSettingsHolder;

import java.util.concurrent.Executor;

/**
 * CameraX's process-wide quirk settings (camera-core's QuirkSettingsHolder.instance()), as the
 * device quirks holder (DispatcherHolder2) observes them: delegate schedules an observer that is
 * told the current settings at once and every new settings later.
 */
public final class ExecutorRegistry {
    public static final ExecutorRegistry INSTANCE = new ExecutorRegistry();

    public final Observers delegate = new Observers(QuirkSettingsHolder.instance());

    private ExecutorRegistry() {
    }

    /** The observers of the quirk settings. */
    public static final class Observers {
        public final QuirkSettingsHolder holder;

        public Observers(QuirkSettingsHolder holder) {
            this.holder = holder;
        }

        /** Tells the observer each settings on the executor (QuirkSettingsHolder.observe). */
        public void schedule(Executor executor, androidx.core.util.Consumer<QuirkSettings> observer) {
            // The consumer runs on the given executor, not on the caller's thread, so anything it
            // touches must be ready for that thread.
            this.holder.observe(executor, observer);
        }
    }
}
