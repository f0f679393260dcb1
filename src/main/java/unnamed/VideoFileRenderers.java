/*
 * Exposes a WebRTC VideoFileRenderer's release() as a static method; the class holds no state and
 * cannot be instantiated.
 */
package unnamed;

import org.webrtc.VideoFileRenderer;

/**
 * Static accessors of WebRTC's VideoFileRenderer lambdas, as TaskRunnable calls them.
 * TaskRunnable is only built with kind 22.
 */
public final class VideoFileRenderers {
    private VideoFileRenderers() {
    }

    /**
     * The renderer's file-thread cleanup (lambda$release$3: close the output file, quit the file
     * thread). That lambda is private in the library; its public release() runs it, after
     * releasing the render thread first.
     */
    public static void b(VideoFileRenderer renderer) {
        // A null renderer throws NullPointerException here, and each call runs release() again.
        renderer.release();
    }
}
