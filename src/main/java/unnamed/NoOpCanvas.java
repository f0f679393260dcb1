/*
 * DrawCanvas whose every operation throws UnsupportedOperationException with no message. Any code
 * that draws, transforms, clips, saves, resets or finishes on it fails at its first call. Callers
 * can hold it where a DrawCanvas is required but must not draw with it.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;

public final class NoOpCanvas implements DrawCanvas {
   /**
    * The class has no fields, so one shared instance serves all callers.
    */
   public static final NoOpCanvas INSTANCE = new NoOpCanvas();

   @Override
   public final void translate(float dx, float dy) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void rotate(float value, long position, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawImage(ImageBitmap image, long srcOffset, long dstOffset, long dstSize, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawPath(Path path, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint paint) {
      throw new UnsupportedOperationException();
   }

   /**
    * save and restore both throw, so even balanced save and restore pairs fail.
    */
   @Override
   public final void save() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawLine(long start, long end, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void restore() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawRect(float left, float top, float right, float bottom, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipPath(Path path) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void concat(float[] matrix) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void scale(float sx, float sy) {
      throw new UnsupportedOperationException();
   }

   /**
    * reset and finish throw as well, so code that always resets or finishes its canvas cannot be
    * given this one.
    */
   @Override
   public final void reset() {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void drawText(TextLayout layout, Paint paint) {
      throw new UnsupportedOperationException();
   }

   @Override
   public final void finish() {
      throw new UnsupportedOperationException();
   }
}
