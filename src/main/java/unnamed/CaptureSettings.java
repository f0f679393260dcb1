/*
 * Immutable set of capture-request settings, with a no-argument constructor for the empty case.
 * The lists are stored as passed, not copied, so a caller must not change them after handing them
 * over.
 */
package unnamed;

import androidx.camera.core.impl.CaptureConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings of a session's capture requests (CameraX's CaptureConfig): the target surfaces,
 * the options, the request template (-1 for none), the capture callbacks and the tags.
 */
public final class CaptureSettings {
    /** The option a capture's rotation is read from (CaptureConfig.OPTION_ROTATION). */
    public static final Object DEFAULT_OPTION = CaptureConfig.OPTION_ROTATION;

    public final List surfaces;
    public final SettingsSnapshot options;
    public final int template;
    public final List callbacks;
    public final TagMap tags;

    /** No surfaces, no options, no template, no callbacks and no tags. */
    public CaptureSettings() {
        // Creates fresh lists for each instance so that empty settings never share state; the
        // options are a snapshot of newly created settings.
        this(new ArrayList(), SettingsSnapshot.from(MutableSettings.create()), -1, new ArrayList(), TagMap.EMPTY);
    }

    public CaptureSettings(List surfaces, SettingsSnapshot options, int template, List callbacks, TagMap tags) {
        this.surfaces = surfaces;
        this.options = options;
        this.template = template;
        this.callbacks = callbacks;
        this.tags = tags;
    }
}
