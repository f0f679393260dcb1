/*
 * Acts on WebRTC renderer state from the render thread. e counts the latch down first, then walks
 * the renderer's private listener list by reflection and removes each entry holding that exact
 * listener. d passes a frame to the file renderer and then releases the converted buffer and the
 * frame, each exactly once.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

/**
 * Static forms of two WebRTC render-thread lambdas (DispatchRunnable4 kinds 13 and 24).
 * Both kinds are constructed nowhere.
 */
public final class WebRtcLambdas {
    private WebRtcLambdas() {
    }

    /**
     * EglRenderer.removeFrameListener's render-thread step: releases the waiting caller, then drops
     * every registration of listener (the library keeps the list private).
     */
    public static void e(EglRenderer renderer, CountDownLatch latch, EglRenderer.FrameListener listener) {
        latch.countDown();
        try {
            Field field = EglRenderer.class.getDeclaredField("frameListeners");
            field.setAccessible(true);
            Iterator iterator = ((Iterable) field.get(renderer)).iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                Field listenerField = entry.getClass().getDeclaredField("listener");
                listenerField.setAccessible(true);
                // Compares by identity, so a listener object that is equal but distinct stays
                // registered.
                if (listenerField.get(entry) == listener) {
                    // Removing through the iterator lets the walk continue without a
                    // ConcurrentModificationException.
                    iterator.remove();
                }
            }
        } catch (ReflectiveOperationException ignored) {
            // A library without that list keeps its listeners.
        }
    }

    /**
     * VideoFileRenderer's step that writes a frame to the file: the renderer's public onFrame
     * renders and writes it; the caller's converted buffer and frame reference are released.
     */
    public static void d(VideoFileRenderer renderer, VideoFrame.I420Buffer buffer, VideoFrame frame) {
        // onFrame runs before the releases, so the renderer reads the frame while this reference
        // still holds it.
        renderer.onFrame(frame);
        buffer.release();
        frame.release();
    }
}
