/*
 * Declares a canvas rendering call over a total size and per-item sizes, with a weight defaulting
 * to zero.
 */
package unnamed;

public interface Renderer {

   void render(Canvas2 canvas, int totalSize, int[] sizes, Paint2 paint, int[] outPositions);

   default float getWeight() {
      return 0.0F;
   }
}
