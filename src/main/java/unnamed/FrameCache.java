/*
 * Adapts the library's frame sequence decoder to abstract hooks that format subclasses implement.
 * The protected library overrides just forward to those hooks. Bounds are fetched lazily:
 * getBounds posts a ResultDispatch to a dedicated decoder looper and parks the caller. applyBounds
 * then stores the result and sizes the frame buffer.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;

import com.github.penfeizhou.animation.decode.Frame;
import com.github.penfeizhou.animation.decode.FrameSeqDecoder;
import com.github.penfeizhou.animation.executor.FrameDecoderExecutor;
import com.github.penfeizhou.animation.io.Reader;
import com.github.penfeizhou.animation.io.Writer;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.locks.LockSupport;

/**
 * The app's frame decoder base: penfeizhou's FrameSeqDecoder (served library) with the members the
 * app's callers use: its loader, the reader of the canvas bounds, the bounds and the
 * worker handler they are read on (ResultDispatch kind 10), and the app's names of the decoder hooks.
 */
public abstract class FrameCache extends FrameSeqDecoder<Reader, Writer> {
    /**
     * Returned by getBounds when no bounds are known. It is shared by every instance, so callers
     * must not mutate it.
     */
    public static final Rect EMPTY_BOUNDS = new Rect();
    public final DecoderConfig loader;
    /**
     * Each instance gets a looper from the executor for a newly generated task id, and the bounds
     * reading is posted to it.
     */
    public final Handler handler = new Handler(FrameDecoderExecutor.getInstance()
            .getLooper(FrameDecoderExecutor.getInstance().generateTaskId()));
    public Reader reader;
    /**
     * Volatile because the worker thread writes it and a parked caller reads it after waking.
     */
    public volatile Rect bounds;

    public FrameCache(DecoderConfig loader) {
        this(loader, null);
    }

    public FrameCache(DecoderConfig loader, FrameSeqDecoder.RenderListener listener) {
        super(loader, listener);
        this.loader = loader;
    }

    /** Wraps the loaded data in the reader of this format. */
    public abstract Reader createReader(Reader source);

    public abstract Writer createWriter();

    /** Reads the header and frames; returns the canvas bounds. */
    public abstract Rect readBounds(Reader reader) throws IOException;

    public abstract void renderFrame(BaseFrameRenderer frame);

    public abstract int getDecoderKind();

    public BaseFrameRenderer createFrame(int index) {
        return (BaseFrameRenderer) super.getFrame(index);
    }

    public Bitmap getFirstFrame() throws IOException {
        return getFrameBitmap(0);
    }

    public Rect readInfo(Reader reader) throws IOException {
        return readBounds(reader);
    }

    /** The canvas bounds are known: size the frame buffer for them at the current sample size. */
    public void applyBounds(Rect rect) {
        this.bounds = rect;
        this.fullRect = rect;
        // Allots four bytes per pixel at the sampled size. Integer division rounds down, so one
        // pixel is added. For example, 100x50 at sampleSize 2 gives 5000/4 = 1250, plus 1, times 4
        // = 5004 bytes. sampleSize must be non-zero.
        this.frameBuffer = ByteBuffer.allocate(((rect.width() * rect.height()) / (this.sampleSize * this.sampleSize) + 1) * 4);
    }

    /** Reads the bounds on the worker thread (ResultDispatch kind 10) and waits for them. */
    @Override
    public Rect getBounds() {
        if (this.bounds == null) {
            Thread thread = Thread.currentThread();
            this.handler.post(new ResultDispatch(10, thread, this));
            // park can return without an unpark, so bounds may still be null afterwards. The
            // EMPTY_BOUNDS fallback below covers that case.
            LockSupport.park(thread);
        }
        return this.bounds == null ? EMPTY_BOUNDS : this.bounds;
    }

    @Override
    public Frame<Reader, Writer> getFrame(int index) {
        return createFrame(index);
    }

    @Override
    protected Reader getReader(Reader source) {
        return createReader(source);
    }

    @Override
    protected Writer getWriter() {
        return createWriter();
    }

    @Override
    protected Rect read(Reader reader) throws IOException {
        return readBounds(reader);
    }

    @Override
    protected void renderFrame(Frame<Reader, Writer> frame) {
        renderFrame((BaseFrameRenderer) frame);
    }
}
