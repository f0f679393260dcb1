/*
 * A shape factory whose type selects the outline built for a packed size: width in the high 32
 * bits and height in the low 32, both stored as float bits. Type 0 gives a fully rounded
 * rectangle. Types 1 and 2 give the bounds stretched by a density-scaled bleed along the vertical
 * or horizontal axis. Any other type gives the plain bounds. toString returns the class name only
 * for type 3.
 */
package unnamed;

import android.graphics.RectF;
import unnamed.ResultCallback.RectOutline;

public final class RectangleShape implements ShapeFactory {
   public static final RectangleShape Circle = new RectangleShape(0);
   public static final RectangleShape VerticalBleed = new RectangleShape(1);
   public static final RectangleShape HorizontalBleed = new RectangleShape(2);
   /**
    * Selects the outline in createOutline; the named constants use 0 to 2.
    */
   public final int type;

   public RectangleShape(int type) {
      this.type = type;
   }

   @Override
   public final Object createOutline(long size, Paint2 layoutDirection, DrawBase density) {
      switch (this.type) {
         case 0: {
            // Every corner gets a radius of half the smaller side, packed as an (x, y) pair.
            float radius = SizeUtils.minDimension(size) / 2.0F;
            // For example, a 100x60 size gives a radius of 30, so every corner is 30 by 30.
            long cornerRadius = (long)Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL;
            RectF rect = RectUtils.toRect(0L, size);
            ResultCallback.RoundRect rounded = new ResultCallback.RoundRect(rect.left, rect.top, rect.right, rect.bottom, cornerRadius, cornerRadius, cornerRadius, cornerRadius);
            return new ResultCallback.RoundRectOutline(rounded);
         }
         case 1: {
            float bleed = density.toPx(ClipDefaults.padding);
            float width = Float.intBitsToFloat((int)(size >> 32));
            // The top starts at -bleed and the bottom gains bleed, so the outline grows by twice
            // the bleed vertically: height 50 with bleed 4 spans -4 to 54.
            float height = Float.intBitsToFloat((int)(size & 0xffffffffL)) + bleed;
            RectF rect = new RectF(0.0F, -bleed, width, height);
            return new RectOutline(rect);
         }
         case 2: {
            float bleed = density.toPx(ClipDefaults.padding);
            // The same on the horizontal axis: the left edge sits at -bleed and the right edge at
            // width plus bleed.
            float width = Float.intBitsToFloat((int)(size >> 32)) + bleed;
            float height = Float.intBitsToFloat((int)(size & 0xffffffffL));
            RectF rect = new RectF(-bleed, 0.0F, width, height);
            return new RectOutline(rect);
         }
         default: {
            // Types outside 0 to 2, such as 3, use the size as a plain rectangle from the origin.
            RectF rect = RectUtils.toRect(0L, size);
            return new RectOutline(rect);
         }
      }
   }

   @Override
   public String toString() {
      switch (this.type) {
         // Only type 3 returns a fixed name; the others use the default Object form.
         case 3:
            return "RectangleShape";
         default:
            return super.toString();
      }
   }
}
