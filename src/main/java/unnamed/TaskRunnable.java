/*
 * Runs one of several small actions, picked by the type given at construction, after casting the
 * target to the class that action needs.
 */
package unnamed;

import com.velveza.aifoto.plus.gallery.video.VideoActivity;

import org.webrtc.VideoFileRenderer;

public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int type;

    public TaskRunnable(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ShareReceiverHolder) this.target).showMessage(9002, null);
                return;
            case 1:
                ((VideoActivity) this.target).hideControls();
                return;
            case 22:
                // The launcher's one-time reset of waiting tasks, queued on the task database's
                // executor (ShareCallback.onFinished).
                ((Runnable) this.target).run();
                return;
            // Any type other than 0, 1 and 22 lands here, so the target must then be a
            // VideoFileRenderer.
            default:
                VideoFileRenderers.b((VideoFileRenderer) this.target);
                return;
        }
    }
}
