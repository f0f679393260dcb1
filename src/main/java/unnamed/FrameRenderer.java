/*
 * Base for drawing one animation frame: holds its duration, size and x/y offset, the Reader it was
 * built with, and reusable source and destination rectangles; subclasses implement draw, which
 * returns a Bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.penfeizhou.animation.io.Reader;

public abstract class FrameRenderer {

    public int frameDuration;
    public int frameHeight;
    public int frameWidth;
    public int frameX;
    public int frameY;
    protected final Rect srcRect = new Rect();
    protected final Reader reader;
    protected final Rect dstRect = new Rect();

    public abstract Bitmap draw( Canvas canvas, Paint paint, int i, Bitmap bitmap, com.github.penfeizhou.animation.io.Writer decodeOptions );

    public FrameRenderer(Reader reader) {
    this.reader = reader;
}
}
