/*
 * Plays a decoded animation as a Drawable. A FrameSeqDecoder renders frames into a ByteBuffer and
 * calls back through FrameListener; onRender copies each frame into the shared bitmap and posts
 * invalidateTask to a main-looper handler, and draw paints that bitmap through a matrix. setBounds
 * chooses a power-of-two sample level, so the bitmap holds the frame downsampled and the matrix
 * scales it back to the bounds. With autoStart set, setVisible starts and stops the decoder, and
 * extra hosts held as weak Drawable.Callback references get redraw requests alongside the main
 * callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.github.penfeizhou.animation.decode.FrameSeqDecoder;

import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class AnimatedBitmapDrawable extends Drawable implements Animatable, FrameListener {

    public final Paint paint;
    public Bitmap bitmap;
    /**
     * Adds flags 3 (ANTI_ALIAS_FLAG | FILTER_BITMAP_FLAG) and clears none, so the scaled bitmap is
     * drawn filtered.
     */
    public final PaintFlagsDrawFilter drawFilter;
    /**
     * Maps the downsampled bitmap onto the bounds; only setBounds sets it.
     */
    public final Matrix matrix;
    public final FrameSeqDecoder frameCache;
    public final HashSet pendingCallbacks;
    /**
     * Bound to the main looper, so start and end messages and the posted invalidate task run on
     * the UI thread whatever thread the decoder reports from.
     */
    public final CallbackHandler mainHandler;
    public final InvalidateTask invalidateTask;
    /**
     * True by default: setVisible then starts and stops the decoder, and stopAnimation stops it
     * outright instead of through stopIfNeeded.
     */
    public boolean autoStart;
    public final HashSet callbacks;
    public boolean sizeUnknown;

    public AnimatedBitmapDrawable(FrameSeqDecoder frameCache) {
        Paint paint = new Paint();
        this.paint = paint;
        this.drawFilter = new PaintFlagsDrawFilter(0, 3);
        this.matrix = new Matrix();
        this.pendingCallbacks = new HashSet();
        this.mainHandler = new CallbackHandler(this, Looper.getMainLooper());
        this.invalidateTask = new InvalidateTask(17, this);
        this.autoStart = true;
        this.callbacks = new HashSet();
        this.sizeUnknown = false;
        paint.setAntiAlias(true);
        this.frameCache = frameCache;
    }

    /**
     * Decoder memory plus the live bitmap's bytes, never below 1: a decoder at 500000 plus a
     * 100x100 ARGB_8888 bitmap (40000) gives 540000, and a decoder at 0 with no bitmap gives 1.
     */
    public final int getAllocationSize() {
        // The decoder sums its pooled bitmaps and its frame buffer under its own lock.
        int count = this.frameCache.getMemorySize();
        Bitmap bitmap2 = this.bitmap;
        return Math.max(1, (bitmap2 == null || bitmap2.isRecycled()) ? count : count + this.bitmap.getAllocationByteCount());
    }

    public final void startAnimation() {
        FrameSeqDecoder cache = this.frameCache;
        cache.addRenderListener(this);
        // With autoStart, start is called even on a running decoder; otherwise only a stopped one
        // is started.
        if (this.autoStart) {
            cache.start();
            return;
        }
        if (!cache.isRunning()) {
            cache.start();
        }
    }

    public final void stopAnimation() {
        FrameSeqDecoder cache = this.frameCache;
        cache.removeRenderListener(this);
        if (this.autoStart) {
            cache.stop();
        } else {
            cache.stopIfNeeded();
        }
    }

    /**
     * Draws nothing while no live bitmap exists; the draw filter stays set on the canvas
     * afterwards.
     */
    @Override
    public final void draw(Canvas canvas) {
        Bitmap bitmap = this.bitmap;
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.setDrawFilter(this.drawFilter);
            canvas.drawBitmap(this.bitmap, this.matrix, this.paint);
        }
    }

    /**
     * -1 is the Drawable value for no intrinsic size; a failing getBounds reports 0 instead.
     */
    @Override
    public final int getIntrinsicHeight() {
        if (this.sizeUnknown) {
            return -1;
        }
        try {
            return this.frameCache.getBounds().height();
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override
    public final int getIntrinsicWidth() {
        if (this.sizeUnknown) {
            return -1;
        }
        try {
            return this.frameCache.getBounds().width();
        } catch (Exception unused) {
            return 0;
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    /**
     * super notifies the main callback; every other live weak host is notified too, skipping the
     * main one so it is not told twice, and a copy of the set is iterated so the set may change
     * meanwhile.
     */
    @Override
    public final void invalidateSelf() {
        super.invalidateSelf();
        Iterator it = new HashSet(this.callbacks).iterator();
        while (it.hasNext()) {
            Drawable.Callback callback = (Drawable.Callback) ((WeakReference) it.next()).get();
            if (callback != null && callback != super.getCallback()) {
                callback.invalidateDrawable(this);
            }
        }
    }

    @Override
    public final boolean isRunning() {
        return this.frameCache.isRunning();
    }

    @Override
    public final void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public final void setBounds(int i, int i2, int i3, int i4) {
        super.setBounds(i, i2, i3, i4);
        FrameSeqDecoder cache = this.frameCache;
        // Read before setDesiredSize, which may move the decoder to the new level.
        int oldSizeLevel = cache.getSampleSize();
        int width = getBounds().width();
        int height = getBounds().height();
        int computedLevel = computeSampleSize(cache, width, height);
        // A new level cancels the pending render and re-reads the frames at it on the decoder's
        // worker thread, resuming if it was running.
        cache.setDesiredSize(width, height);
        // Scales the downsampled bitmap back to the bounds: frame 1000x800 in bounds 240x200 gives
        // level min(4, 4) = 4, bitmap 250x200, sx = 240*4/1000 = 0.96, sy = 200*4/800 = 1.0.
        float sx = (getBounds().width() * 1.0f * computedLevel) / cache.getBounds().width();
        float sy = (getBounds().height() * 1.0f * computedLevel) / cache.getBounds().height();
        this.matrix.setScale(sx, sy);
        // A new bitmap is made only when the level changes; at the same level the old one already
        // has the sampled size.
        if (computedLevel != oldSizeLevel) {
            int width2 = cache.getBounds().width();
            int height2 = cache.getBounds().height();
            this.bitmap = Bitmap.createBitmap(width2 / computedLevel, height2 / computedLevel, Bitmap.Config.ARGB_8888);
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    /**
     * Prunes cleared host references, asks the other live hosts to redraw, and adds the current
     * main callback if it is not yet in the set; with autoStart, becoming visible starts a stopped
     * decoder and hiding stops a running one.
     */
    @Override
    public final boolean setVisible(boolean visible, boolean allowIncidentalSelections) {
        boolean hasMain = false;
        ArrayList toRemove = new ArrayList();
        Drawable.Callback mainCallback = super.getCallback();
        HashSet callbackSet = this.callbacks;
        Iterator it = new HashSet(callbackSet).iterator();
        while (it.hasNext()) {
            WeakReference ref = (WeakReference) it.next();
            Drawable.Callback next = (Drawable.Callback) ref.get();
            if (next == null) {
                toRemove.add(ref);
            } else if (next == mainCallback) {
                hasMain = true;
            } else {
                next.invalidateDrawable(this);
            }
        }
        Iterator it2 = toRemove.iterator();
        while (it2.hasNext()) {
            callbackSet.remove((WeakReference) it2.next());
        }
        if (!hasMain) {
            WeakReference mainWeakRef = new WeakReference(mainCallback);
            callbackSet.add(mainWeakRef);
        }
        if (this.autoStart) {
            FrameSeqDecoder cache = this.frameCache;
            if (visible) {
                if (!cache.isRunning()) {
                    startAnimation();
                }
            } else if (cache.isRunning()) {
                stopAnimation();
            }
        }
        return super.setVisible(visible, allowIncidentalSelections);
    }

    /**
     * A running decoder is stopped and reset first, so start restarts it even without autoStart,
     * where startAnimation alone would leave a running decoder as it is.
     */
    @Override
    public final void start() {
        FrameSeqDecoder cache = this.frameCache;
        if (cache.isRunning()) {
            cache.stop();
        }
        cache.reset();
        startAnimation();
    }

    @Override
    public final void stop() {
        stopAnimation();
    }

    /**
     * The decoder's sample level for the given bounds: the largest power of two not above the
     * smaller ratio of frame size to bounds (1 for empty bounds), as the decoder picks it.
     */
    private static int computeSampleSize(FrameSeqDecoder cache, int width, int height) {
        if (width == 0 || height == 0) {
            return 1;
        }
        // Integer division floors each ratio: frame 1000x800 in bounds 300x300 gives min(3, 2) =
        // 2, so sample 2; bounds larger than the frame give 0 and sample 1.
        int ratio = Math.min(cache.getBounds().width() / width, cache.getBounds().height() / height);
        int sample = 1;
        while (sample * 2 <= ratio) {
            sample *= 2;
        }
        return sample;
    }

    @Override
    public final void onStart() {
        Message.obtain(this.mainHandler, CallbackHandler.MSG_ANIMATION_START).sendToTarget();
    }

    /** Copies the decoder's rendered frame into the bitmap and redraws on the main thread. */
    @Override
    public final void onRender(ByteBuffer frameBuffer) {
        // Frames arriving after the decoder has stopped are dropped.
        if (!isRunning()) {
            return;
        }
        FrameSeqDecoder cache = this.frameCache;
        Bitmap bitmap = this.bitmap;
        // A missing or recycled bitmap is recreated at the decoder's current sample size.
        if (bitmap == null || bitmap.isRecycled()) {
            this.bitmap = Bitmap.createBitmap(cache.getBounds().width() / cache.getSampleSize(),
                    cache.getBounds().height() / cache.getSampleSize(), Bitmap.Config.ARGB_8888);
        }
        ((Buffer) frameBuffer).rewind();
        // A buffer shorter than the bitmap's byte count would make copyPixelsFromBuffer throw, so
        // the frame is logged and skipped.
        if (frameBuffer.remaining() < this.bitmap.getByteCount()) {
            Log.e("i", "onRender:Buffer not large enough for pixels");
            return;
        }
        this.bitmap.copyPixelsFromBuffer(frameBuffer);
        this.mainHandler.post(this.invalidateTask);
    }

    @Override
    public final void onEnd() {
        Message.obtain(this.mainHandler, CallbackHandler.MSG_ANIMATION_END).sendToTarget();
    }
}
