/*
 * A process-wide singleton whose holder keeps the current quirk settings in an AtomicReference, so
 * readers on any thread see the latest value stored there.
 */
package unnamed;

import androidx.camera.core.impl.QuirkSettingsHolder;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The app-wide quirk settings state read by ActionRouter's camera-pipe CameraQuirks role (camera-pipe's
 * QuirkSettingsHolder): holder.state holds the current QuirkSet, starting from camera-core's settings.
 */
public final class QuirkSettings {

    public static final QuirkSettings INSTANCE = new QuirkSettings();

    public final StateHolder holder = new StateHolder();

    private QuirkSettings() {
    }

    /** The observable state: the current QuirkSet. */
    public static final class StateHolder {
        /**
         * Seeded once, when the singleton is built, from camera-core's current settings; this code
         * copies in no later changes.
         */
        public final AtomicReference<Object> state =
                new AtomicReference<>(new QuirkSet(QuirkSettingsHolder.instance().get()));
    }
}
