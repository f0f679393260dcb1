/*
 * Drives a DecoderState with one Runnable class whose mode chooses the job. Mode 0 is one step of
 * the render loop: it advances a frame, requeues itself, and copies the frame into each listener's
 * bitmap. Mode 1 stops the decoder once no listeners remain, modes 2 and 3 run its inner start and
 * stop, and any other mode resets the playback counters.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.util.Log;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.HashSet;

public final class StateTask implements Runnable {
    public final int mode;
    public final DecoderState recorder;

    public StateTask(DecoderState recorder, int mode) {
        this.mode = mode;
        this.recorder = recorder;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Handler handler = recorder.handler;
                // When the decoder is paused, this run returns without requeueing itself, so the
                // loop stays idle until something posts it again.
                if (!recorder.paused.get()) {
                    if (recorder.canStep()) {
                        long renderStartedTime = System.currentTimeMillis();
                        // step() returns how long to wait before the next frame, and the time the
                        // step took is subtracted. For example, a wait of 40 ms after a 15 ms step
                        // requeues in 25 ms; a 50 ms step gives max(0, -10), which is 0.
                        long waitTime = recorder.step();

                        long updateTimeSpend = System.currentTimeMillis() - renderStartedTime;
                        // Any queued renderTask is removed before this task is queued, so a second
                        // copy of the render step cannot pile up on the handler.
                        handler.removeCallbacks(recorder.renderTask);
                        handler.postDelayed(this, Math.max(0L, waitTime - updateTimeSpend));

                        // Copy the current frame into each listener's bitmap and post it
                        for (FrameListener listener : (HashSet<FrameListener>) recorder.listeners) {
                            ByteBuffer frameBuffer = recorder.frameBuffer;
                            if (frameBuffer != null) {
                                DecoderDrawableState renderer = (DecoderDrawableState) listener;
                                DecoderState source = renderer.decoder;
                                // A listener whose own decoder is not ready is skipped for this
                                // frame.
                                if (!source.isReady()) {
                                    continue;
                                }
                                Bitmap bitmap = renderer.bitmap;
                                // The bitmap is made on first use, or again after it was recycled,
                                // at the bounds divided by the sample size. For example, 400×300
                                // bounds with sample size 2 give a 200×150 ARGB_8888 bitmap of
                                // 120000 bytes.
                                if (bitmap == null || bitmap.isRecycled()) {
                                    renderer.bitmap = Bitmap.createBitmap(source.getBounds().width() / source.getSampleSize(),
                                            source.getBounds().height() / source.getSampleSize(), Bitmap.Config.ARGB_8888);
                                }
                                ((Buffer) frameBuffer).rewind();
                                // The buffer is rewound for every listener so that each copy
                                // starts at its first byte. A buffer smaller than the bitmap is
                                // logged, and that listener is skipped.
                                if (frameBuffer.remaining() < renderer.bitmap.getByteCount()) {
                                    Log.e("i", "onRender:Buffer not large enough for pixels");
                                    continue;
                                }
                                renderer.bitmap.copyPixelsFromBuffer(frameBuffer);
                                // The redraw is posted to the listener's UI handler, because the
                                // pixels were copied on this handler's thread.
                                renderer.uiHandler.post(renderer.invalidateTask);
                            }
                        }
                    } else {
                        // When no further step is possible, the loop stops the decoder instead of
                        // requeueing.
                        recorder.stop();
                    }
                }
                return;
            }
            case 1:
                // Stops the decoder only when the last listener is gone; otherwise this run does
                // nothing.
                if (recorder.listeners.size() == 0) recorder.stop();
                return;
            case 2:
                recorder.innerStart();
                return;
            case 3:
                recorder.innerStop();
                return;
            default:
                // Sets the loop count to 0, the frame index to -1 and finished to false, ready for
                // playback to start again.
                recorder.loopCount = 0;
                recorder.frameIndex = -1;
                recorder.finished = false;
                return;
        }

    }

}
