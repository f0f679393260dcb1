/*
 * Decodes animated AVIF images through the AvifDecoder library for the frame-cache pipeline.
 * readBounds creates the native decoder from the reader's byte buffer and must run first. Until
 * then, and after release, the frame count, loop count and first frame report 0 or null, and
 * renderFrame does nothing. renderFrame decodes a frame into a pooled bitmap, copies its pixels
 * into the shared frameBuffer and hands the bitmap back to the pool.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.github.penfeizhou.animation.io.Reader;

import java.io.IOException;
import java.nio.Buffer;

import org.aomedia.avif.android.AvifDecoder;

public final class AvifFrameDecoder extends FrameCache {
    public AvifDecoder decoder;
    public AvifFrameDecoder(DecoderConfig config) {
        super(config);
    }
    @Override
    public BaseFrameRenderer createFrame(int index) {
        AvifFrame frame = new AvifFrame(null);
        frame.frameIndex = index;
        // durations are reported in seconds
        frame.frameDuration = (int)(decoder.getFrameDurations()[index] * 1000.0);
        return frame;
    }
    @Override
    public Bitmap getFirstFrame() {
        if (decoder == null) {
            return null;
        }
        Bitmap img = Bitmap.createBitmap(getBounds().width(), getBounds().height(), Bitmap.Config.ARGB_8888);
        decoder.nthFrame(0, img);
        return img;
    }
    @Override
    public int getFrameCount() {
        if (this.decoder == null) {
            return 0;
        }
        return this.decoder.getFrameCount();
    }
    @Override
    public int getLoopCount() {
        if (this.decoder == null) {
            return 0;
        }
        // A single-frame image plays once, whatever repetition count the decoder reports.
        if (this.decoder.getFrameCount() == 1) {
            return 1;
        }
        return this.decoder.getRepetitionCount();
    }
    @Override
    public Reader createReader(Reader source) {
        return new AvifReader(source);
    }
    @Override
    public int getDecoderKind() {
        return 1;
    }
    @Override
    public FrameWriter createWriter() {
        return null;
    }
    @Override
    public Rect readBounds(Reader reader) throws IOException {
        this.decoder = AvifDecoder.create(((AvifReader)reader).getByteBuffer());
        return new Rect(0, 0, this.decoder.getWidth(), this.decoder.getHeight());
    }
    @Override
    public void release() {
        if (this.decoder != null) {
            this.decoder.release();
            this.decoder = null;
        }
    }
    @Override
    public void renderFrame(BaseFrameRenderer frame) {
        if(this.decoder == null) {
            return;
        }
        Bitmap img = obtainBitmap(this.decoder.getWidth(), this.decoder.getHeight());
        // Seeks with nthFrame when the requested index differs from the base class's frameIndex;
        // when they match, index 0 is decoded afresh and any other index advances with nextFrame.
        if (this.frameIndex != ((AvifFrame)frame).frameIndex) {
            this.decoder.nthFrame(((AvifFrame)frame).frameIndex, img);
        } else if (this.frameIndex == 0) {
            this.decoder.nthFrame(0, img);
        } else {
            this.decoder.nextFrame(img);
        }
        ((Buffer) this.frameBuffer).rewind();
        try {
            img.copyPixelsToBuffer(this.frameBuffer);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        this.recycleBitmap(img);
    }
}
