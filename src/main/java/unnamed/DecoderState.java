/*
 * Keeps one animation's playback position and run state for tasks posted to a worker handler.
 * canStep decides whether another frame is due, and step advances frameIndex and loopCount and
 * returns the next delay. innerStart and innerStop set the paused and finished flags and manage
 * the single renderTask on the handler. stop posts its work to that handler instead of acting
 * directly.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import java.nio.ByteBuffer;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The play state of an animation decoder, as the app's FrameSeqDecoder tasks (StateTask)
 * drives it: the worker handler, the pause flag, the render listeners and the frame buffer they
 * copy from, the frame position and the loop count. The frames are given as their durations.
 * The served FrameSeqDecoder runs its own tasks, not StateTask.
 */
public class DecoderState {
    public final Handler handler;
    public final AtomicBoolean paused = new AtomicBoolean(true);
    /**
     * A single shared instance, so that removeCallbacks can find and drop the pending render.
     */
    public final Runnable renderTask = new StateTask(this, 0);
    public final HashSet<FrameListener> listeners = new HashSet<>();
    public final List<Integer> frameDurations;
    public final Rect bounds;
    public final int sampleSize;
    public ByteBuffer frameBuffer;
    public int loopCount;
    /** How many loops to play; 0 or less plays forever. */
    public int loopLimit;
    /**
     * Starts at -1 so that the first step lands on frame 0.
     */
    public int frameIndex = -1;
    public boolean finished;

    public DecoderState(Looper looper, List<Integer> frameDurations, Rect bounds, int sampleSize) {
        this.handler = new Handler(looper);
        this.frameDurations = frameDurations;
        this.bounds = bounds;
        this.sampleSize = sampleSize;
    }

    /** Whether another frame is due: frames exist, the play has not finished, and the loop limit is not reached. */
    public boolean canStep() {
        return !finished && !frameDurations.isEmpty() && (loopLimit <= 0 || loopCount < loopLimit);
    }

    /** Moves to the next frame (a new loop after the last) and gives its duration in ms. */
    public long step() {
        // Call step only when canStep is true, since with no frames get(0) would throw. With
        // durations [100, 50]: index 0 gives 100, index 1 gives 50, then the index wraps to 0,
        // loopCount becomes 1 and 100 is returned.
        frameIndex++;
        if (frameIndex >= frameDurations.size()) {
            frameIndex = 0;
            loopCount++;
        }
        return frameDurations.get(frameIndex);
    }

    /** Whether frames can be drawn: the frame buffer exists. */
    public boolean isReady() {
        return frameBuffer != null;
    }

    public Rect getBounds() {
        return bounds;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    /** Stops playing on the worker thread. */
    public void stop() {
        handler.post(new StateTask(this, 3));
    }

    public void innerStart() {
        paused.set(false);
        finished = false;
        // Removing the callback before posting leaves at most one renderTask queued, even when
        // start is called twice.
        handler.removeCallbacks(renderTask);
        handler.post(renderTask);
    }

    public void innerStop() {
        handler.removeCallbacks(renderTask);
        paused.set(true);
        finished = true;
    }
}
