/*
 * Hides VideoActivity's controls when run, but only while they still show, so a delayed post
 * cannot hide them a second time.
 */
package unnamed;

import com.velveza.aifoto.plus.gallery.video.VideoActivity;

/** The auto-hide of VideoActivity's controls (kind 1), posted three seconds after the last input. */
public final class HideControlsTask implements Runnable {
    public final int kind;
    public final VideoActivity activity;

    public HideControlsTask(int kind, VideoActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!this.activity.controlsHidden) {
            this.activity.hideControls();
        }
    }
}
